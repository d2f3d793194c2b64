/*
 * Settings screen that opens the tour and how-to screens and signs the user out. Sign-out ends the
 * Firebase session first, then the Google sign-in session through a GoogleApiClient built in
 * onCreateView. Stored points are cleared and the login screen opened only when the Google
 * sign-out succeeds; otherwise a toast is shown and the user stays on this screen.
 */
package com.oblevex.amazoncash.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.oblevex.amazoncash.R;
import com.oblevex.amazoncash.activitys.HowActivity;
import com.oblevex.amazoncash.activitys.LogInActivity;
import com.oblevex.amazoncash.activitys.TourActivity;
import com.oblevex.amazoncash.utils.ShaerPrefa;

public class SettingsFragment extends Fragment implements GoogleApiClient.OnConnectionFailedListener{

    ShaerPrefa shaerPrefa;
   /**
    * Built in onCreateView and auto-managed by the host activity, which connects and disconnects
    * it with the activity's lifecycle.
    */
   private GoogleApiClient googleApiClient;
    private GoogleSignInOptions gso;



    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        shaerPrefa = new ShaerPrefa(getContext());
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        // enableAutoManage registers this fragment as the connection-failure listener; the Google
        // sign-out call below needs this client.
        googleApiClient = new GoogleApiClient.Builder(getContext()).enableAutoManage(getActivity(),this).addApi(Auth.GOOGLE_SIGN_IN_API,gso).build();
        view.findViewById(R.id.torId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), TourActivity.class));
            }
        });
        view.findViewById(R.id.howId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), HowActivity.class));
            }
        });
        view.findViewById(R.id.logOut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Firebase sign-out happens before the Google result is known, so the Firebase
                // session stays closed even if the Google step fails.
                FirebaseAuth.getInstance().signOut();
                Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(@NonNull Status status) {
                        if(status.isSuccess()){
                            // Local points are cleared only after both sessions have been closed.
                            shaerPrefa.clearPoint();
                            gotoLogInActivity();
                        }
                        else {

                            Toast.makeText(getContext(), "Session not close", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        });
        return view;
    }
    private void gotoLogInActivity() {
        Intent intent = new Intent(getContext(), LogInActivity.class);
        startActivity(intent);
        // Finishing the host activity keeps back navigation from returning to the screens seen
        // while signed in.
        getActivity().finish();
    }

    /**
     * Required by the listener interface passed to enableAutoManage; connection failures are
     * ignored.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
