/*
 * Builds a fixed list of eight earning tasks and routes each tap by its list position. A tap
 * either opens an activity, opens a store page, or shows an interstitial ad and credits points.
 * Check-in (position 0) and scratch card (position 3) are gated by a ten-minute cooldown worked
 * out from timestamps kept in ShaerPrefa. Check-in and watch-video credit 20 points with setPoint
 * and then call changData.onClick so the host can react. An AppLovin MAX interstitial is created
 * and loaded while the view is built, and it is reloaded after failures with growing delays.
 */
package com.oblevex.amazoncash.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.oblevex.amazoncash.OfferClickInterface;
import com.oblevex.amazoncash.R;
import com.oblevex.amazoncash.activitys.EmailTaskActivity;
import com.oblevex.amazoncash.activitys.LuckWheelActivity;
import com.oblevex.amazoncash.activitys.QuizActivity;
import com.oblevex.amazoncash.activitys.ScratchActivity;
import com.oblevex.amazoncash.adapters.OfferItemAdapter;
import com.oblevex.amazoncash.models.OfferItemModel;
import com.oblevex.amazoncash.utils.ChangData;
import com.oblevex.amazoncash.utils.ShaerPrefa;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class OffersFragment extends Fragment {
    RecyclerView offerIteRecyclerview;
    OfferItemAdapter offerItemAdapter;
    Dialog dialog;
    TextView doneButton;
    TextView msId;
    private boolean mTimerRunning;
    /**
     * 1,800,000 ms is 30 minutes. mTimeLeftInMillis starts here and resetTimer sets it back to
     * this value.
     */
    private static final long START_TIME_IN_MILLIS = 1800000;
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;
    private CountDownTimer mCountDownTimer;
    private MaxInterstitialAd interstitialAd;
    ShaerPrefa shaerPrefa;
    String timeLeftFormatted;
    ChangData changData;
    /**
     * This counts ad load failures and sets the reload delay. Nothing in this class lowers it, so
     * once it reaches 6 every retry waits 64 seconds.
     */
    private int retry = 0;

    List<OfferItemModel> offerItemModels = new ArrayList<>();

    public OffersFragment() {

    }

    public OffersFragment(ChangData changData) {
        this.changData = changData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_offers, container, false);

        offerIteRecyclerview = view.findViewById(R.id.offerIteRecyclerview);
        shaerPrefa = new ShaerPrefa(getContext());
        // The cast throws ClassCastException if the host activity does not implement ChangData.
        if (changData == null) {
            // rebuilt by the system through the no-argument constructor: the host is the one to tell
            changData = (ChangData) getActivity();
        }
        // One dialog is built per view creation and reused for every check-in reward.
        // setContentView must run before the two findViewById calls, or they find nothing.
        dialog = new Dialog(view.getContext());
        dialog.setContentView(R.layout.popup_dialog);
        // requireNonNull throws if the dialog has no window. The transparent background lets the
        // popup layout's own shape show.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        doneButton = dialog.findViewById(R.id.doneButton);
        msId = dialog.findViewById(R.id.msId);

        // The list is a field, so it is cleared before refilling to keep a recreated view from
        // holding sixteen entries. The order of these adds must match the position checks in the
        // click handler below, so reordering them changes what each row does.
        offerItemModels.clear();
        offerItemModels.add(new OfferItemModel(
                R.drawable.checkinnew,
                "Check-in Task", "get 20 Credits daily just for checking-in"
        ));
        offerItemModels.add(new OfferItemModel(
                R.drawable.roulette,
                "Lucky Wheel", "Unlimited Credits. Complete task"
        ));
        offerItemModels.add(new OfferItemModel(
                R.drawable.quiz,
                "Quiz", "Unlimited Credits. Complete task"
        ));
        offerItemModels.add(new OfferItemModel(
                R.drawable.scratchcard,
                "Scratch card", "Unlimited Credits. Complete task"
        ));
        offerItemModels.add(new OfferItemModel(
                R.drawable.videonew,
                "Watch Video", "get credits per video view"
        ));
        offerItemModels.add(new OfferItemModel(
                R.drawable.reviewicon,
                "Rate the app", "Plase give a good review"
        ));
        offerItemModels.add(new OfferItemModel(
                R.drawable.envelope,
                "Complete Profile task", "Get 20 Credits for valid details"
        ));  offerItemModels.add(new OfferItemModel(
                R.drawable.poll,
                "More App", "Complete hot surveys.Unlimited Credits."
        ));

        // This has to run before any tap, because positions 0 and 4 call isReady on
        // interstitialAd.
        LoadInterstitalAd();
        offerItemAdapter = new OfferItemAdapter(offerItemModels, new OfferClickInterface() {
            @Override
            public void onItemClick(int pos) {

                if (pos == 0) {
                    // toMinutes truncates, so 10 min 59 s gives 10, which is not greater than 10.
                    // The cooldown is therefore at least 11 minutes of elapsed time.
                    final long millis = System.currentTimeMillis() - shaerPrefa.getTaskOffeTimer();
                    long second = TimeUnit.MILLISECONDS.toSeconds(millis);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
                    Log.d("fdsdfsdf", second + "s" + " " + minutes + "m");
                    // The reward is given only when an ad is ready. Otherwise nothing is saved or
                    // shown, so the user can tap again at once.
                    if (minutes > 10) {
                        if (interstitialAd.isReady()) {
                            interstitialAd.showAd();
                            // The timestamp is saved when the ad is shown, and that restarts the
                            // cooldown for the next check-in.
                            long timer = System.currentTimeMillis();
                            shaerPrefa.setTaskOfferTimer(timer);
                            shaerPrefa.setPoint("20");
                            dialog.show();
                            // The listener is set again on every reward. setOnClickListener
                            // replaces the previous one, so a single tap notifies the host only
                            // once.
                            doneButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    changData.onClick("fds");
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    } else {

                        // With 3 min 40 s elapsed, minutes is 3 and the toast says "Wait 7
                        // minutes". At exactly 10 minutes it says "Wait 0 minutes".
                        Toast.makeText(getContext(), "Wait " + (10 - minutes) + " minutes ", Toast.LENGTH_SHORT).show();

                    }


                } else if (pos == 1) {
                    Intent intent = new Intent(getContext(), LuckWheelActivity.class);
                    startActivity(intent);
                } else if (pos == 2) {
                    Intent intent = new Intent(getContext(), QuizActivity.class);
                    startActivity(intent);
                } else if (pos == 3) {
                    // This is the same cooldown rule as check-in, applied to the scratch
                    // timestamp. This fragment only reads that value and never writes it.
                    final long millis = System.currentTimeMillis() - shaerPrefa.getScrachTimer();
                    long second = TimeUnit.MILLISECONDS.toSeconds(millis);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
                    Log.d("fdsdfsdf", second + "s" + " " + minutes + "m");
                    if (minutes > 10) {

                        Intent intent = new Intent(getContext(), ScratchActivity.class);
                        startActivity(intent);
                    } else {

                        Toast.makeText(getContext(), "Wait " + (10 - minutes) + " minutes ", Toast.LENGTH_SHORT).show();

                    }

                } else if (pos == 4) {
                    // Watch video has no cooldown. Each tap with a ready ad credits 20 points and
                    // notifies the host right away, not after the ad closes.
                    if (interstitialAd.isReady()) {
                        interstitialAd.showAd();
                        shaerPrefa.setPoint("20");
                        changData.onClick("fds");
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                } else if (pos == 5) {
                    // Positions 5 and 7 both open this app's Play Store page.
                    goToMyApp(true);
                } else if (pos == 6) {
                    // A stored user name of "0" means the profile task is not done yet. Any other
                    // value blocks the task.
                    if (!shaerPrefa.getUserName().equals("0")) {
                        Toast.makeText(view.getContext(), "You complete this task", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(getContext(), EmailTaskActivity.class);
                        startActivity(intent);
                    }
                } else if (pos == 7) {
                    goToMyApp(true);
                }
            }
        });
        // setHasFixedSize is fine here because the list length stays at eight while the view
        // exists.
        offerIteRecyclerview.setHasFixedSize(true);
        offerIteRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        offerIteRecyclerview.setAdapter(offerItemAdapter);

        // Here this only formats the full 30 minutes into timeLeftFormatted as "30:00" and logs
        // it.
        updateCountDownText();


        return view;
    }

    public void ShowToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * true picks the Play Store market scheme and false picks the Amazon appstore scheme. If no
     * app handles that link, it tries the matching web URL, and if that also has no handler it
     * shows a toast.
     */
    public void goToMyApp(boolean rateNative) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse((rateNative ? "market://details?id=" : "amzn://apps/android?p=") + getContext().getPackageName())));
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse((rateNative ? "http://play.google.com/store/apps/details?id=" : "http://www.amazon.com/gp/mas/dl/android?p=") + getContext().getPackageName())));
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(getContext(), "You don't have any app that can open this link", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "dd/MM/yyyy");
        Date date = new Date();
        return dateFormat.format(date);
    }

    private void startTimer() {
        // The timer counts down from the current remaining time in one-second ticks. Starting
        // again after pauseTimer therefore resumes where it stopped instead of going back to 30
        // minutes.
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                mTimerRunning = false;
                // The remaining time goes back to 30 minutes, but the countdown does not start
                // again by itself.
                resetTimer();

            }
        }.start();

        mTimerRunning = true;
    }

    private void pauseTimer() {
        // startTimer must have run first, because mCountDownTimer is only assigned there.
        mCountDownTimer.cancel();
        mTimerRunning = false;
    }

    private void resetTimer() {
        mTimeLeftInMillis = START_TIME_IN_MILLIS;
        updateCountDownText();
    }

    private void updateCountDownText() {
        // Integer division drops the milliseconds. For example, 61,500 ms becomes 61 s, which is 1
        // minute and 1 second, shown as "01:01".
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
         timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        Log.d("dadsdsa", "updateCountDownText: "+timeLeftFormatted);

    }
    private void LoadInterstitalAd() {
        // getResources and the Activity cast both need the fragment attached to an activity. The
        // ad unit id comes from a string resource.
        interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.interstitial), (Activity) getContext());

        MaxAdListener maxAdRequestListener = new MaxAdListener() {


            @Override
            public void onAdLoaded(final MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {


                // Interstitial ad failed to load
                // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
                retry++;
                // The delay is 2 to the power of min(6, retry) seconds. Retry 1 waits 2 s, retry 2
                // waits 4 s, and retry 6 and later wait 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, (Math.min(6, retry))));

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The retry reloads the same ad object, so the click handler's
                        // interstitialAd reference stays valid.
                        interstitialAd.loadAd();
                    }
                }, delayMillis);

            }

            @Override
            public void onAdClicked(final MaxAd ad) {}

            @Override
            public void onAdHidden(final MaxAd ad) {

            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

            }
        };
        // The listener is attached before the first load so that an early failure still reaches
        // the retry logic.
        interstitialAd.setListener(maxAdRequestListener);

// Load the first ad
        interstitialAd.loadAd();
    }
}
