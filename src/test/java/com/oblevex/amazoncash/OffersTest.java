/*
 * Drives each row of the offers list on the main screen through the SignIn helpers and checks what
 * it credits. Each test signs in with its own account email, clicks a row by adapter position,
 * then follows the dialog or activity the click opened. Credits are read back from ShaerPrefa and,
 * for some rows, from the user's Firestore document. A second use of a row is expected to give a
 * wait or done toast and credit nothing more. The tests take positions 0 to 7 to be check-in,
 * wheel, quiz, scratch, video, rate, profile task and more apps.
 */
package com.oblevex.amazoncash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblevex.amazoncash.activitys.EmailTaskActivity;
import com.oblevex.amazoncash.activitys.LuckWheelActivity;
import com.oblevex.amazoncash.activitys.MainActivity;
import com.oblevex.amazoncash.activitys.QuizActivity;
import com.oblevex.amazoncash.activitys.ScratchActivity;
import com.oblevex.amazoncash.utils.ShaerPrefa;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {
    /**
     * The amounts a wheel spin or a scratch card may pay. The tests can't know which one comes up,
     * so they check that the credited coins, as text, are one of these.
     */
    final List<String> prizes = Arrays.asList("5", "10", "20", "50", "100");

    /**
     * Reads the balance as the header's coinsShow text shows it, which is separate from the count
     * ShaerPrefa stores.
     */
    static String balance(MainActivity main) {
        return ((TextView) main.findViewById(R.id.coinsShow)).getText().toString();
    }

    @Test
    public void checkInCreditsOnceInTenMinutesAndDoneRefreshesTheBalance() {
        MainActivity main = SignIn.as("checkin@example.com");
        SignIn.clickRow(main, 0);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.doneButton).performClick();
        // Done is expected to credit 20 and also to refresh the header, so the screen, ShaerPrefa
        // and the users document all agree.
        assertEquals("20", balance(main));
        assertEquals("20", SignIn.userDocument().getString("coins"));

        // A second tap straight after falls inside the ten-minute window, so only the wait toast
        // comes and the stored coins stay at 20.
        SignIn.clickRow(main, 0);
        assertEquals("Wait 10 minutes ", ShadowToast.getTextOfLatestToast());
        assertEquals(20, new ShaerPrefa(main).getCoins());
    }

    @Test
    public void luckyWheelCreditsAPrizeThenMakesTheUserWait() {
        MainActivity main = SignIn.as("wheel@example.com");
        SignIn.clickRow(main, 1);
        // The wheel screen is built from the Intent that MainActivity started when the row was
        // clicked.
        LuckWheelActivity wheel = SignIn.next(main, LuckWheelActivity.class);
        wheel.findViewById(R.id.rotate).performClick();
        ShaerPrefa shaerPrefa = new ShaerPrefa(wheel);
        // The account starts at zero coins, so the whole balance after one spin is the prize.
        int won = shaerPrefa.getCoins();
        assertTrue(prizes.contains(String.valueOf(won)));
        // A positive spinner timer after a spin is what the second tap below is expected to refuse
        // on.
        assertTrue(shaerPrefa.getSpinnerTimer() > 0);

        wheel.findViewById(R.id.rotate).performClick();
        assertEquals("Wait 10 minutes ", ShadowToast.getTextOfLatestToast());
        assertEquals(won, shaerPrefa.getCoins());
    }

    @Test
    public void quizCreditsRightAnswersOnlyAndFinishesAfterTheLast() {
        MainActivity main = SignIn.as("quiz@example.com");
        SignIn.clickRow(main, 2);
        QuizActivity quiz = SignIn.next(main, QuizActivity.class);
        TextView title = quiz.findViewById(R.id.titleView);
        String first = title.getText().toString();
        quiz.findViewById(R.id.ansA).performClick();
        assertEquals(10, new ShaerPrefa(quiz).getCoins());
        // A changed title shows that a right answer moved the quiz on to its next question.
        assertFalse(first.equals(title.getText().toString()));
        quiz.findViewById(R.id.ansA).performClick();
        assertEquals("Wrong answer", ShadowToast.getTextOfLatestToast());
        assertEquals(10, new ShaerPrefa(quiz).getCoins());
        // A wrong answer shows a toast, credits nothing and doesn't end the quiz.
        assertFalse(quiz.isFinishing());
        quiz.findViewById(R.id.ansC).performClick();
        assertEquals(20, new ShaerPrefa(quiz).getCoins());
        // The second right answer makes 10 + 10 = 20 coins, and on this last question the quiz
        // closes.
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void scratchCardCreditsOnceThenTheOfferMakesTheUserWait() {
        MainActivity main = SignIn.as("scratch@example.com");
        SignIn.clickRow(main, 3);
        ScratchActivity scratch = SignIn.next(main, ScratchActivity.class);
        TextView card = scratch.findViewById(R.id.scratchView);
        long now = SystemClock.uptimeMillis();
        // One ACTION_DOWN at (10, 10) is expected to reveal the card, credit the prize and put it
        // into the card's text.
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        int won = new ShaerPrefa(scratch).getCoins();
        assertTrue(prizes.contains(String.valueOf(won)));
        assertEquals("You won " + won + " credits", card.getText().toString());
        // A second touch at another point must not credit the card a second time.
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        assertEquals(won, new ShaerPrefa(scratch).getCoins());

        // Back on the main screen, the scratch row now refuses with the wait toast.
        SignIn.clickRow(main, 3);
        assertEquals("Wait 10 minutes ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void watchVideoCreditsAndRefreshesTheBalanceAlsoOnARebuiltScreen() {
        MainActivity main = SignIn.as("video@example.com");
        SignIn.clickRow(main, 4);
        assertEquals("20", balance(main));

        // recreate() builds a new MainActivity, as after a configuration change. The video row
        // must still credit on that new instance and refresh its header: 20 + 20 = 40.
        ActivityController<MainActivity> rebuilt = Robolectric.buildActivity(MainActivity.class).setup().recreate();
        SignIn.clickRow(rebuilt.get(), 4);
        assertEquals("40", balance(rebuilt.get()));
    }

    @Test
    public void rateAndMoreAppsOpenTheStorePage() {
        MainActivity main = SignIn.as("rate@example.com");
        // After the shown fragment's view is taken down and made again, the list is still expected
        // to hold all eight offers.
        SignIn.rebuildView(main);
        assertEquals(8, ((RecyclerView) main.findViewById(R.id.offerIteRecyclerview)).getAdapter().getItemCount());
        // Rows 5 and 7 must both open this app's store page. getNextStartedActivity takes each
        // started Intent once, in order.
        for (int row : new int[]{5, 7}) {
            SignIn.clickRow(main, row);
            Intent store = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.oblevex.amazoncash", store.getDataString());
        }
    }

    @Test
    public void profileTaskNeedsBothFieldsThenCreditsOnce() {
        MainActivity main = SignIn.as("profile@example.com");
        SignIn.clickRow(main, 6);
        EmailTaskActivity task = SignIn.next(main, EmailTaskActivity.class);
        ((EditText) task.findViewById(R.id.name)).setText("Ann");
        // With only the name filled in, the task refuses with "Enter Email" and credits nothing.
        task.findViewById(R.id.buttonValidate).performClick();
        assertEquals("Enter Email", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new ShaerPrefa(task).getCoins());

        ((EditText) task.findViewById(R.id.email)).setText("ann@example.com");
        // With both fields filled in, the task finishes, and the name is saved both in ShaerPrefa
        // and in the users document along with 20 coins.
        task.findViewById(R.id.buttonValidate).performClick();
        assertTrue(task.isFinishing());
        assertEquals("Ann", new ShaerPrefa(task).getUserName());
        assertEquals("Ann", SignIn.userDocument().getString("userName"));
        assertEquals("20", SignIn.userDocument().getString("coins"));

        // Once done, the row answers with a toast instead of opening the task again.
        SignIn.clickRow(main, 6);
        assertEquals("You complete this task", ShadowToast.getTextOfLatestToast());
    }
}
