/* Stand-in for a Google Play services API key (see auth.api.signin.GoogleSignInApi). */
package com.google.android.gms.common.api;

public final class Api<O> {
}
