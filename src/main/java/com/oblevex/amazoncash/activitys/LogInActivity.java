/*
 * Google sign-in screen that links the picked Google account to Firebase Auth, makes sure the
 * user's Firestore document exists, and then opens MainActivity. Each step starts in the success
 * callback of the one before: the button's result reaches onActivityResult, then
 * firebaseAuthWithGoogle, loadUser, saveUser and gotoMainActivity. A user who is already signed in
 * skips all of this. Coins, referral code and user name are copied into ShaerPrefa before the
 * switch.
 */
package com.oblevex.amazoncash.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.oblevex.amazoncash.R;
import com.oblevex.amazoncash.utils.ShaerPrefa;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LogInActivity extends FragmentActivity implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * Request code that pairs the sign-in Intent with its result; onActivityResult ignores any
     * other request code.
     */
    private static final int SIGN_IN = 1;
    private GoogleApiClient googleApiClient;
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    ShaerPrefa shaerPrefa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before setContentView, so shaerPrefa and googleApiClient stay null on this path;
        // the activity is finishing, and nothing below runs.
        if (firebaseAuth.getCurrentUser() != null) {
            gotoMainActivity();
            return;
        }
        setContentView(R.layout.activity_log_in);
        shaerPrefa = new ShaerPrefa(this);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and sends unresolved connection failures to onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(this, this).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
        findViewById(R.id.withGoogleButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), SIGN_IN);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                firebaseAuthWithGoogle(result.getSignInAccount());
            } else {
                Toast.makeText(this, "Sign in cancelled", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void firebaseAuthWithGoogle(GoogleSignInAccount account) {
        AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
        // Only success is handled; on failure no listener runs and the user stays on this screen.
        firebaseAuth.signInWithCredential(credential).addOnSuccessListener(this, new OnSuccessListener<AuthResult>() {
            @Override
            public void onSuccess(AuthResult authResult) {
                loadUser(authResult.getUser().getUid());
            }
        });
    }

    private void loadUser(final String uid) {
        final DocumentReference userDocument = db.collection("users").document(uid);
        userDocument.get().addOnSuccessListener(this, new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                // An existing user keeps the stored values; a missing field gives null from
                // getString, and that null is handed to ShaerPrefa as it is.
                if (documentSnapshot.exists()) {
                    saveUser(documentSnapshot.getString("coins"), documentSnapshot.getString("referralCode"), documentSnapshot.getString("userName"));
                    return;
                }
                // First six characters of the uid, upper-cased with Locale.ROOT so the device
                // language cannot change the letters; e.g. uid "k3f9qa..." gives "K3F9QA". Uids
                // that share those six characters get the same code.
                final String code = uid.substring(0, 6).toUpperCase(Locale.ROOT);
                Map<String, Object> user = new HashMap<>();
                // New users start with the string "0" for both coins and userName, the same values
                // saveUser gets below.
                user.put("coins", "0");
                user.put("referralCode", code);
                user.put("userName", "0");
                userDocument.set(user).addOnSuccessListener(LogInActivity.this, new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        saveUser("0", code, "0");
                    }
                });
            }
        });
    }

    /**
     * Common end of both loadUser branches: stores the values locally before leaving for
     * MainActivity.
     */
    private void saveUser(String coins, String code, String userName) {
        shaerPrefa.setPointFirdtTIme(coins);
        shaerPrefa.setMyReferrarlCode(code);
        shaerPrefa.setuserName(userName);
        gotoMainActivity();
    }

    /**
     * finish() removes this screen, so Back from MainActivity does not return to sign-in.
     */
    private void gotoMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
