/*
 * Keeps the Context given at construction for use when loading ads.
 */
package com.oblevex.amazoncash.utils;

import android.content.Context;

public class Ads {

    Context context;

    public Ads(Context context) {
        this.context = context;
    }
    public void loadAds(){
    }
}
