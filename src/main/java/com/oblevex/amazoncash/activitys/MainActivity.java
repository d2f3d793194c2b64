/*
 * Home screen that swaps one of four fragments into framLayout from a row of navigation buttons
 * and shows the coin count read from ShaerPrefa. It passes itself as ChangData to the offers,
 * invite and payout fragments, which lets them call onClick(String) to refresh the count. onResume
 * refreshes it too, so returning from an earning screen shows the new value.
 */
package com.oblevex.amazoncash.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.oblevex.amazoncash.R;
import com.oblevex.amazoncash.fragments.InviteFragment;
import com.oblevex.amazoncash.fragments.OffersFragment;
import com.oblevex.amazoncash.fragments.PayoutFragment;
import com.oblevex.amazoncash.fragments.SettingsFragment;
import com.oblevex.amazoncash.utils.ChangData;
import com.oblevex.amazoncash.utils.ShaerPrefa;

public class MainActivity extends FragmentActivity implements ChangData {
    TextView coinsShow;
    ShaerPrefa shaerPrefa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        shaerPrefa = new ShaerPrefa(this);
        coinsShow = findViewById(R.id.coinsShow);

        View.OnClickListener navigation = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.offer) {
                    loadFragment(new OffersFragment(MainActivity.this));
                } else if (id == R.id.invite) {
                    loadFragment(new InviteFragment(MainActivity.this));
                } else if (id == R.id.payout) {
                    loadFragment(new PayoutFragment(MainActivity.this));
                } else {
                    // Any button not matched above, which here is only settings, opens
                    // SettingsFragment, and that fragment gets no ChangData.
                    loadFragment(new SettingsFragment());
                }
            }
        };
        for (int id : new int[]{R.id.offer, R.id.invite, R.id.payout, R.id.settings}) {
            findViewById(id).setOnClickListener(navigation);
        }
        // Only on first creation; after a configuration change the fragment manager restores the
        // shown fragment, and loading one again would replace it.
        if (savedInstanceState == null) {
            loadFragment(new OffersFragment(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        onClick("resume");
    }

    @Override
    public void onClick(String v) {
        // The argument is ignored; every call just reads the coins again.
        coinsShow.setText(String.valueOf(shaerPrefa.getCoins()));
    }

    private void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.framLayout, fragment).commit();
    }
}
