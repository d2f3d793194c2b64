/* Stand-in for Firebase Auth's credential (see FirebaseAuth): it holds the account's id token. */
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
