/*
 * Static help screen from the activity_how layout; its back button only finishes the activity,
 * returning to whichever screen started it.
 */
package com.oblevex.amazoncash.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.oblevex.amazoncash.R;

public class HowActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how);
        findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
