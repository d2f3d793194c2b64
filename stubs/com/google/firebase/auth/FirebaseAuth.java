/*
 * Plain stand-in for the Firebase Auth sign-in service, which is not served here: it signs in
 * whoever the credential names, and the same account always gets the same uid.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        byte[] account = credential.idToken.getBytes(StandardCharsets.UTF_8);
        FirebaseUser user = new FirebaseUser(UUID.nameUUIDFromBytes(account).toString().replace("-", "").substring(0, 28));
        currentUser = user;
        return Tasks.forResult(() -> user);
    }
}
