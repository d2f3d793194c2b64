/* Plain stand-in for an AppLovin MAX error (see ads.MaxInterstitialAd, which never fails). */
package com.applovin.mediation;

/**
 * This stub has no methods, unlike AppLovin's MaxError, which gives a code and a message.
 */
public interface MaxError {
}
