/*
 * Scratch card whose first touch of any kind reveals a random prize from the dummy string array,
 * passes it to setPoint and records the time with setScrachTimer.
 */
package com.oblevex.amazoncash.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.oblevex.amazoncash.R;
import com.oblevex.amazoncash.utils.ShaerPrefa;

import java.util.Random;

public class ScratchActivity extends Activity {
    TextView scratchView;
    ShaerPrefa shaerPrefa;
    boolean scratched;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch);
        shaerPrefa = new ShaerPrefa(this);
        scratchView = findViewById(R.id.scratchView);
        scratchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The flag lets only the first touch give a prize; it starts false again whenever
                // the activity is recreated.
                if (!scratched) {
                    scratched = true;
                    String[] prizes = getResources().getStringArray(R.array.dummy);
                    String prize = prizes[new Random().nextInt(prizes.length)];
                    scratchView.setText("You won " + prize + " credits");
                    shaerPrefa.setPoint(prize);
                    shaerPrefa.setScrachTimer(System.currentTimeMillis());
                }
                // Consumes every touch event, including those after the reveal.
                return true;
            }
        });
    }
}
