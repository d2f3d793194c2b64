/*
 * Tests sign-in and the main screen's bottom bar. A new account gets a users document with "0"
 * coins and "0" userName, plus a referral code stored in ShaerPrefa. A cancelled pick keeps the
 * user on sign-in. A returning account gets its stored coins. Each bar item is expected to show
 * its own fragment.
 */
package com.oblevex.amazoncash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.oblevex.amazoncash.activitys.LogInActivity;
import com.oblevex.amazoncash.activitys.MainActivity;
import com.oblevex.amazoncash.fragments.InviteFragment;
import com.oblevex.amazoncash.fragments.OffersFragment;
import com.oblevex.amazoncash.fragments.PayoutFragment;
import com.oblevex.amazoncash.fragments.SettingsFragment;
import com.oblevex.amazoncash.utils.ShaerPrefa;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void pickedAccountReachesMainScreenWithItsUsersDocumentMade() {
        // The FirebaseAuth used here derives the uid from the email, so signing in again with the
        // same email reaches the same document.
        MainActivity main = SignIn.as("new@example.com");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        DocumentSnapshot user = SignIn.userDocument();
        assertEquals("0", user.getString("coins"));
        assertEquals("0", user.getString("userName"));
        ShaerPrefa shaerPrefa = new ShaerPrefa(main);
        assertEquals(user.getString("referralCode"), shaerPrefa.getReferralCod());
        // The referral code is expected to be the start of the uid in upper case.
        assertTrue(uid.toUpperCase().startsWith(shaerPrefa.getReferralCod()));
        assertEquals("0", shaerPrefa.getUserName());
    }

    @Test
    public void cancelledPickStaysOnSignInWithAToast() {
        // A pick with no account must show a toast, leave the screen open, start nothing and leave
        // nobody signed in.
        LogInActivity logIn = SignIn.pick(null);
        assertEquals("Sign in cancelled", ShadowToast.getTextOfLatestToast());
        assertFalse(logIn.isFinishing());
        assertNull(shadowOf(logIn).getNextStartedActivity());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void returningUserGetsStoredCoinsAndSignedInUserGoesStraightToMain() {
        SignIn.as("back@example.com");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The stored coins are changed straight in Firestore, so the second sign-in must take them
        // from the existing document rather than make a new one.
        FirebaseFirestore.getInstance().collection("users").document(uid).update("coins", "1500");
        MainActivity main = SignIn.as("back@example.com");
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertEquals("1500", ((TextView) main.findViewById(R.id.coinsShow)).getText().toString());

        // A LogInActivity built while a user is signed in finishes at once and starts
        // MainActivity.
        LogInActivity again = Robolectric.buildActivity(LogInActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void barShowsEachFragmentAndTheBalanceFollowsShaerPrefa() {
        MainActivity main = SignIn.as("bar@example.com");
        // Each bar item is clicked in this order and must show the fragment at the same index.
        // Offer comes last, so the test ends back on the offers list.
        int[] items = {R.id.invite, R.id.payout, R.id.settings, R.id.offer};
        Class<?>[] fragments = {InviteFragment.class, PayoutFragment.class, SettingsFragment.class, OffersFragment.class};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            SignIn.idle();
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.framLayout);
            assertEquals(fragments[i], shown.getClass());
        }
        new ShaerPrefa(main).setPointFirdtTIme("700");
        // Calling MainActivity's onClick with a string is expected to reread ShaerPrefa's balance
        // into the header.
        main.onClick("test");
        assertEquals("700", ((TextView) main.findViewById(R.id.coinsShow)).getText().toString());
    }
}
