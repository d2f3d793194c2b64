/*
 * Row data for OfferItemAdapter: a drawable resource id given to setImageResource, plus title and
 * subtitle text.
 */
package com.oblevex.amazoncash.models;

public class OfferItemModel {
    int icon;
    String title;
    String subTitle;

    public OfferItemModel(int icon, String title, String subTitle) {
        this.icon = icon;
        this.title = title;
        this.subTitle = subTitle;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
