/*
 * Stores the user's coin balance, referral code, user name, a date string and three timer values
 * in the private "mypref" SharedPreferences, committing each write synchronously. Coins are kept
 * as a decimal string. setPoint adds an amount to the local balance and then pushes the new total
 * to the signed-in user's Firestore "users" document, while setPointFirdtTIme and clearPoint
 * overwrite only the local value. One Editor, created in the constructor, is shared by every
 * setter.
 */
package com.oblevex.amazoncash.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

public class ShaerPrefa {
    Context context;
    SharedPreferences sharedPref;
    SharedPreferences.Editor editor;

    public ShaerPrefa(Context context) {
        this.context = context;
        sharedPref = context.getSharedPreferences(
                "mypref", Context.MODE_PRIVATE);
        editor = sharedPref.edit();
    }

    /**
     * Adds point to the stored balance: "50" with 120 stored saves "170" locally, then sends "170"
     * to Firestore. A non-numeric point throws NumberFormatException before anything is saved.
     */
    public void setPoint(String point) {

        int dbPoin = Integer.parseInt(point);
        int localPoin = getCoins();

        int lastPoint = dbPoin + localPoin;

        editor.putString("coins", lastPoint + "");

        editor.commit();
        updateCoinDataBase(lastPoint + "");
    }

    public void setPointFirdtTIme(String point) {
        editor.putString("coins", point + "");

        editor.commit();
    }

    public void clearPoint() {
        editor.putString("coins", "0");

        editor.commit();
    }


    /**
     * A missing key yields 0, but a stored non-numeric string throws NumberFormatException.
     */
    public int getCoins() {
        return Integer.parseInt(sharedPref.getString("coins", "0"));
    }

    public void setMyReferrarlCode(String code) {
        editor.putString("myRefarrelCode", code + "");

        editor.commit();
    }

    public void setDate(String date) {
        editor.putString("setDate", date);

        editor.commit();
    }


    public String getDate() {
        return sharedPref.getString("setDate", "0");
    }


    public String getReferralCod() {
        return sharedPref.getString("myRefarrelCode", "");
    }
    public void setuserName(String username) {
        editor.putString("userName", username + "");

        editor.commit();
    }
    public String getUserName() {
        return sharedPref.getString("userName", "");
    }

    /**
     * Needs a signed-in user, because getUid is called on the current user. The update runs
     * asynchronously and its outcome is not checked.
     */
    public void updateCoinDataBase(String coins) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        DocumentReference r = firestore.collection("users").document(user.getUid());
        r.update("coins", coins).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {

            }
        });
    }

    /**
     * Each timer getter returns 0 until its setter is called; the stored number is whatever the
     * caller passes.
     */
    public void setSpinnerTimer(long time) {
        editor.putLong("setSpinnerTimer", time);

        editor.commit();
    }

    public long getSpinnerTimer() {

        return sharedPref.getLong("setSpinnerTimer", 0);
    }


    public void setTaskOfferTimer(long time) {
        editor.putLong("setTaskOfferTimer", time);

        editor.commit();
    }

    public long getTaskOffeTimer() {

        return sharedPref.getLong("setTaskOfferTimer", 0);
    }

    public void setScrachTimer(long time) {
        editor.putLong("setScrachTimer", time);

        editor.commit();
    }

    public long getScrachTimer() {

        return sharedPref.getLong("setScrachTimer", 0);
    }

}
