/* Stand-in for a Google Play services call's result (see auth.api.signin.GoogleSignInApi): it is ready at once. */
package com.google.android.gms.common.api;

public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /**
     * Calls back at once inside this call; Play services delivers the result through a handler.
     */
    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(result);
    }
}
