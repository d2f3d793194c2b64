/*
 * Helpers that act as a user through Robolectric. pick signs out, opens LogInActivity, clicks the
 * Google button and hands the sign-in Intent's result back with the chosen account email. as and
 * onTab go on from there to MainActivity and one of its tabs. next and clickRow drain the main
 * looper before and after they act, so posted work has run. next pops started Intents from the
 * shadow's queue, so each started activity can be followed only once, in order.
 */
package com.oblevex.amazoncash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.oblevex.amazoncash.activitys.LogInActivity;
import com.oblevex.amazoncash.activitys.MainActivity;

import org.robolectric.Robolectric;

/** Signs a user in from the launcher as a user would, and goes on from the main screen. */
final class SignIn {

    /**
     * Signs out first, because a LogInActivity that finds a user signed in finishes at once
     * instead of showing the button. A null account gives a null result Intent, which is a
     * cancelled pick.
     */
    static LogInActivity pick(String account) {
        FirebaseAuth.getInstance().signOut();
        LogInActivity logIn = Robolectric.buildActivity(LogInActivity.class).setup().get();
        logIn.findViewById(R.id.withGoogleButton).performClick();
        Intent picked = account == null ? null : new Intent().putExtra(GoogleSignInApi.EXTRA_ACCOUNT, account);
        // The next started Intent is the sign-in Intent the button launched; receiveResult hands
        // RESULT_OK and the picked data to the activity's onActivityResult.
        shadowOf(logIn).receiveResult(shadowOf(logIn).getNextStartedActivity(), Activity.RESULT_OK, picked);
        idle();
        return logIn;
    }

    static MainActivity as(String account) {
        return next(pick(account), MainActivity.class);
    }

    static MainActivity onTab(String account, int tab) {
        MainActivity main = as(account);
        main.findViewById(tab).performClick();
        idle();
        return main;
    }

    /**
     * Drains the looper so that any posted startActivity has run, then builds the given type from
     * the oldest started Intent not yet taken.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Scrolls to the row and lays the list out in a 1000 by 2000 box, so that a view holder is
     * bound for the position. Without a layout pass, findViewHolderForAdapterPosition gives null
     * and the click fails.
     */
    static void clickRow(Activity activity, int position) {
        idle();
        RecyclerView list = activity.findViewById(R.id.offerIteRecyclerview);
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Takes down the view of the shown tab and makes it again, as coming back from the back stack does. */
    static void rebuildView(MainActivity main) {
        FragmentManager fragments = main.getSupportFragmentManager();
        Fragment shown = fragments.findFragmentById(R.id.framLayout);
        // commitNow runs each transaction at once, so the attach always follows a finished detach.
        fragments.beginTransaction().detach(shown).commitNow();
        fragments.beginTransaction().attach(shown).commitNow();
    }

    /**
     * Reads users/<uid> for the signed-in user. It needs a user, and it needs the Task from get()
     * to be already complete.
     */
    static DocumentSnapshot userDocument() {
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        return FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult();
    }

    /**
     * Runs everything queued on the main looper up to now.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
