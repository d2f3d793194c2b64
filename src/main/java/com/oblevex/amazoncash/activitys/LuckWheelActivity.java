/*
 * Prize wheel that allows a spin only after more than ten whole minutes have passed since the time
 * stored by setSpinnerTimer. A spin picks a random entry of the dummy string array, animates the
 * wheel to that slice, passes the entry to setPoint and records the current time.
 */
package com.oblevex.amazoncash.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import com.oblevex.amazoncash.R;
import com.oblevex.amazoncash.utils.ShaerPrefa;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class LuckWheelActivity extends Activity {
    View wheel;
    ShaerPrefa shaerPrefa;
    String[] prizes;
    Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_wheel);
        shaerPrefa = new ShaerPrefa(this);
        prizes = getResources().getStringArray(R.array.dummy);
        wheel = findViewById(R.id.wheel);
        findViewById(R.id.rotate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spin();
            }
        });
    }

    private void spin() {
        // Whole minutes since the last recorded spin, rounded down; e.g. 10 min 59 s gives 10,
        // which still counts as waiting, so a new spin needs at least 11 minutes.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - shaerPrefa.getSpinnerTimer());
        if (minutes > 10) {
            int prize = random.nextInt(prizes.length);
            // Five full turns plus one slice of 360/length degrees per prize index; with 8 prizes
            // and prize 3 the end angle is 1800 + 135 = 1935 degrees.
            RotateAnimation rotation = new RotateAnimation(0, 5 * 360 + 360f * prize / prizes.length,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotation.setDuration(3000);
            rotation.setFillAfter(true);
            wheel.startAnimation(rotation);
            shaerPrefa.setPoint(prizes[prize]);
            shaerPrefa.setSpinnerTimer(System.currentTimeMillis());
            Toast.makeText(this, "You won " + prizes[prize] + " credits", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Wait " + (10 - minutes) + " minutes ", Toast.LENGTH_SHORT).show();
        }
    }
}
