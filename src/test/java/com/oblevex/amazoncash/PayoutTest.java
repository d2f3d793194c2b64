/*
 * Tests the invite and payout tabs. The balance is set straight into ShaerPrefa with
 * setPointFirdtTIme, and then the payout rows' minimum checks and the request dialog's field
 * checks are run in turn. A request that is sent is read back from the "payout" collection,
 * filtered by the signed-in uid. switchTo moves between the payout options and the history.
 */
package com.oblevex.amazoncash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.oblevex.amazoncash.activitys.MainActivity;
import com.oblevex.amazoncash.utils.ShaerPrefa;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayoutTest {

    /**
     * Clicks one child of the switchmultibutton group (0 gives the options, 1 the history, as the
     * tests use them). It then drains the main looper so the switch has taken effect before
     * anything is asserted.
     */
    static void switchTo(MainActivity main, int tab) {
        ((ViewGroup) main.findViewById(R.id.switchmultibutton)).getChildAt(tab).performClick();
        SignIn.idle();
    }

    /**
     * Collects the signed-in user's documents in "payout". A user must be signed in, and
     * getResult() is called without waiting, so the Task that get() returns must already be
     * complete.
     */
    static List<DocumentSnapshot> payouts() {
        List<DocumentSnapshot> payouts = new ArrayList<>();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        for (DocumentSnapshot payout : FirebaseFirestore.getInstance().collection("payout").whereEqualTo("userId", uid).get().getResult()) {
            payouts.add(payout);
        }
        return payouts;
    }

    @Test
    public void inviteShowsAndCopiesTheReferralCode() {
        MainActivity main = SignIn.onTab("invite@example.com", R.id.invite);
        String code = new ShaerPrefa(main).getReferralCod();
        // The referral code stored in ShaerPrefa must appear in the invite text, and Copy must put
        // exactly that code on the clipboard.
        assertTrue(((TextView) main.findViewById(R.id.midulText)).getText().toString().contains(code));
        main.findViewById(R.id.copyCode).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy Your Referral Code : " + code, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payoutNeedsTheMinimumBalance() {
        MainActivity main = SignIn.onTab("poor@example.com", R.id.payout);
        // 89999 is one under 90000, the amount that the next test pays out on row 0.
        new ShaerPrefa(main).setPointFirdtTIme("89999");
        SignIn.clickRow(main, 0);
        assertEquals("You  have no minimum balance 30 dollar ", ShadowToast.getTextOfLatestToast());
        // A null latest dialog means the refused row opened no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog());

        // At 90000, row 3 (the 150-dollar payout) still refuses, so its minimum lies above that.
        new ShaerPrefa(main).setPointFirdtTIme("90000");
        SignIn.clickRow(main, 3);
        assertEquals("You  have no minimum balance 150 dollar ", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void payoutRequestNeedsAmountAndEmailThenIsSentAndTakenOff() {
        MainActivity main = SignIn.onTab("rich@example.com", R.id.payout);
        // The balance is set first and the view rebuilt after it; the rebuilt list is then
        // expected to show four payout options.
        new ShaerPrefa(main).setPointFirdtTIme("100000");
        SignIn.rebuildView(main);
        RecyclerView list = main.findViewById(R.id.offerIteRecyclerview);
        assertEquals(4, list.getAdapter().getItemCount());
        SignIn.clickRow(main, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The fields are checked in order: amount first, then email, then the amount against the
        // balance. Each failure shows its own toast and writes nothing.
        dialog.findViewById(R.id.buttonId).performClick();
        assertEquals("Enter amount", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.amoutId)).setText("90000");
        dialog.findViewById(R.id.buttonId).performClick();
        assertEquals("Enter Email", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.emailId)).setText("rich@example.com");
        ((EditText) dialog.findViewById(R.id.amoutId)).setText("100001");
        // 100001 is one over the 100000 balance, so it is refused.
        dialog.findViewById(R.id.buttonId).performClick();
        assertEquals("Amount is more than your balance", ShadowToast.getTextOfLatestToast());
        assertTrue(payouts().isEmpty());

        ((EditText) dialog.findViewById(R.id.amoutId)).setText("90000");
        dialog.findViewById(R.id.buttonId).performClick();
        // Drains the looper so that work posted by the click has run before the collection is
        // read.
        SignIn.idle();
        DocumentSnapshot payout = payouts().get(0);
        assertEquals("Pending", payout.getString("status"));
        assertEquals("90000", payout.getString("amount"));
        assertEquals("30$ Paypal Payout", payout.getString("paymentTyp"));
        assertEquals("rich@example.com", payout.getString("email"));
        // The request stores its own document id in the "id" field, so reading that document back
        // must find it.
        assertTrue(FirebaseFirestore.getInstance().collection("payout").document(payout.getString("id")).get().getResult().exists());
        // Paying out 90000 from 100000 leaves 10000, both in ShaerPrefa and in the users document.
        assertEquals(10000, new ShaerPrefa(main).getCoins());
        assertEquals("10000", SignIn.userDocument().getString("coins"));

        // The history must list the one request, with its empty notice gone and the options list
        // hidden; switching back shows the list again.
        switchTo(main, 1);
        RecyclerView history = main.findViewById(R.id.payoutListUer);
        assertEquals(1, history.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.listEmpty).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        switchTo(main, 0);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.emptyLay).getVisibility());
    }

    /**
     * A user who has never asked for a payout sees both empty notices on the history.
     */
    @Test
    public void historyOfAUserWithoutPayoutsIsEmpty() {
        MainActivity main = SignIn.onTab("none@example.com", R.id.payout);
        switchTo(main, 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.emptyLay).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.listEmpty).getVisibility());
    }
}
