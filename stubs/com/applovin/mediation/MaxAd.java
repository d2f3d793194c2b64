/* Plain stand-in for an AppLovin MAX ad, a service that is not served here (see ads.MaxInterstitialAd). */
package com.applovin.mediation;

/**
 * This stub has no methods, unlike AppLovin's MaxAd, which gives the ad unit id.
 */
public interface MaxAd {
}
