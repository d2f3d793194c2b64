/*
 * Onboarding pager of three pages, each a WelcomePageFragment built from an image and two string
 * resources.
 */
package com.oblevex.amazoncash.activitys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.oblevex.amazoncash.R;
import com.oblevex.amazoncash.fragments.WelcomePageFragment;

public class TourActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour);
        // Pages are built once per onCreate and handed out by position, so getItem returns the
        // same instances; after recreation the fragment manager reuses fragments it already holds
        // under their tags, and getItem is not asked for those.
        final Fragment[] pages = {
                WelcomePageFragment.create(R.drawable.tour1, getString(R.string.TOURONE), getString(R.string.TOURONETEXT)),
                WelcomePageFragment.create(R.drawable.tour2, getString(R.string.TOURTWO), getString(R.string.TOURTWOTEXT)),
                WelcomePageFragment.create(R.drawable.tour3, getString(R.string.TOURTHREE), getString(R.string.TOURTHREETEXT))
        };
        ViewPager pager = findViewById(R.id.pager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps neighbouring pages created but resumes only
        // the visible one.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
    }
}
