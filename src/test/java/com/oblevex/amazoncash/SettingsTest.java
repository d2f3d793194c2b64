/*
 * Tests the three buttons of the settings tab: the tour, the how-it-works page and log out. Each
 * test reaches the settings tab with SignIn.onTab, clicks a button and follows the activity it
 * starts. For the tour, each page is brought forward and the looper drained before its title, text
 * and background colour are compared.
 */
package com.oblevex.amazoncash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;
import com.oblevex.amazoncash.activitys.HowActivity;
import com.oblevex.amazoncash.activitys.LogInActivity;
import com.oblevex.amazoncash.activitys.MainActivity;
import com.oblevex.amazoncash.activitys.TourActivity;
import com.oblevex.amazoncash.utils.ShaerPrefa;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void tourShowsThreePagesWithTheirTitlesAndColours() {
        MainActivity main = SignIn.onTab("tour@example.com", R.id.settings);
        main.findViewById(R.id.torId).performClick();
        TourActivity tour = SignIn.next(main, TourActivity.class);
        ViewPager pager = tour.findViewById(R.id.pager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(3, pages.getCount());
        int[] titles = {R.string.TOURONE, R.string.TOURTWO, R.string.TOURTHREE};
        int[] texts = {R.string.TOURONETEXT, R.string.TOURTWOTEXT, R.string.TOURTHREETEXT};
        // Expected page backgrounds, in the same order as titles and texts, given as hex strings
        // for Color.parseColor.
        String[] colours = {"#A8D9E7", "#f69583", "#35b8e8"};
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i);
            // The page is made current and the looper drained before its view is read.
            SignIn.idle();
            View page = ((Fragment) pages.getItem(i)).getView();
            assertEquals(tour.getString(titles[i]), ((TextView) page.findViewById(R.id.titleText)).getText().toString());
            assertEquals(tour.getString(texts[i]), ((TextView) page.findViewById(R.id.descriptionText)).getText().toString());
            ColorDrawable background = (ColorDrawable) page.findViewById(R.id.layback).getBackground();
            // ColorDrawable.getColor gives a packed ARGB int, so the hex string is parsed into the
            // same form before comparing.
            assertEquals(Color.parseColor(colours[i]), background.getColor());
        }
    }

    @Test
    public void howItWorksShowsItsTextsAndBackFinishes() {
        MainActivity main = SignIn.onTab("how@example.com", R.id.settings);
        main.findViewById(R.id.howId).performClick();
        HowActivity how = SignIn.next(main, HowActivity.class);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the string, ignoring case, so
        // exactly one match means a single view shows the HOWSEVEN text.
        how.getWindow().getDecorView().findViewsWithText(found, how.getString(R.string.HOWSEVEN), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        how.findViewById(R.id.backButton).performClick();
        assertTrue(how.isFinishing());
    }

    @Test
    public void logOutSignsOutClearsTheBalanceAndAsksForSignInAgain() {
        MainActivity main = SignIn.onTab("out@example.com", R.id.settings);
        // A balance of 300 is set first, so the check after log out shows that the count was
        // cleared to 0.
        new ShaerPrefa(main).setPointFirdtTIme("300");
        main.findViewById(R.id.logOut).performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(0, new ShaerPrefa(main).getCoins());
        assertTrue(main.isFinishing());
        assertEquals(LogInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With no one signed in, a new LogInActivity stays open and shows the Google button. When
        // a user is still signed in, SignInTest expects it to finish instead.
        LogInActivity logIn = Robolectric.buildActivity(LogInActivity.class).setup().get();
        assertFalse(logIn.isFinishing());
        assertTrue(logIn.findViewById(R.id.withGoogleButton).isShown());
    }
}
