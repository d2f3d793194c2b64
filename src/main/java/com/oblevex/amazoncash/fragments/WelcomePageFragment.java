/*
 * One onboarding page that shows an image, title and description passed in through its arguments
 * Bundle. Its background colour is picked by matching the title against three string resources.
 */
package com.oblevex.amazoncash.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.oblevex.amazoncash.R;

public class WelcomePageFragment extends Fragment {

    int imageResourceId;
    static String IMAGE_RES_ID = "IMAGE_RES_ID";

    String title;
    static String TITLE = "TITLE";

    String description;
    static String DESCRIPTION = "DESCRIPTION";

    /**
     * Stores the values in the arguments rather than in fields, so they survive when the framework
     * recreates the fragment through the no-arg constructor; callers should use this factory
     * instead of new.
     */
    public static WelcomePageFragment create(int imageResource, String title, String description) {
        WelcomePageFragment welcomePageFragment = new WelcomePageFragment();
        Bundle args = new Bundle();
        args.putInt(IMAGE_RES_ID, imageResource);
        args.putString(TITLE, title);
        args.putString(DESCRIPTION, description);
        welcomePageFragment.setArguments(args);
        return welcomePageFragment;
    }

    LinearLayout layback;

    public WelcomePageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null unless the fragment came from create or had arguments set
        // some other way, so reading them here depends on that factory.
        imageResourceId = getArguments().getInt(IMAGE_RES_ID);
        title = getArguments().getString(TITLE);
        description = getArguments().getString(DESCRIPTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_welcome_page, container, false);
        ((ImageView) root.findViewById(R.id.imageView)).setImageResource(imageResourceId);
        ((TextView) root.findViewById(R.id.titleText)).setText(title);
        ((TextView) root.findViewById(R.id.descriptionText)).setText(description);
        layback = root.findViewById(R.id.layback);
        // The match ignores case; a title that matches none of the three resources leaves the
        // layout's own background.
        if (title.equalsIgnoreCase(getString(R.string.TOURONE))) {
            layback.setBackgroundColor(Color.parseColor("#A8D9E7"));
        } else if (title.equalsIgnoreCase(getString(R.string.TOURTWO))) {
            layback.setBackgroundColor(Color.parseColor("#f69583"));
        } else if (title.equalsIgnoreCase(getString(R.string.TOURTHREE))) {
            layback.setBackgroundColor(Color.parseColor("#35b8e8"));
        }
        return root;
    }

}
