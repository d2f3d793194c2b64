/*
 * The same offer-list adapter and click reporting, with rows inflated from the pay_pal_item
 * layout.
 */
package com.oblevex.amazoncash.adapters;

import com.oblevex.amazoncash.OfferClickInterface;
import com.oblevex.amazoncash.R;
import com.oblevex.amazoncash.models.OfferItemModel;

import java.util.List;

public class PaypalPayoutItemAdapter extends OfferItemAdapter {

    public PaypalPayoutItemAdapter(List<OfferItemModel> offerItemModels, OfferClickInterface offerClickInterface) {
        super(offerItemModels, offerClickInterface, R.layout.pay_pal_item);
    }
}
