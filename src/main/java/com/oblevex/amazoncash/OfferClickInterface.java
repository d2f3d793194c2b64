/*
 * Single-method callback that reports an item click by its int position.
 */
package com.oblevex.amazoncash;

public interface OfferClickInterface {
    void onItemClick(int position);
}
