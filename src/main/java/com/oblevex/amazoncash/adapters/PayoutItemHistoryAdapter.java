/*
 * Shows payout records in a RecyclerView, one row per PayoutModle, each row inflated from the
 * payment-history layout. The adapter keeps the list it is given and reads it on every bind and
 * count call. Changes to that list therefore appear only after the caller notifies the adapter.
 */
package com.oblevex.amazoncash.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblevex.amazoncash.R;
import com.oblevex.amazoncash.models.PayoutModle;

import java.util.List;

public class PayoutItemHistoryAdapter extends RecyclerView.Adapter<PayoutItemHistoryAdapter.ViewHolder> {


    /**
     * This holds the caller's list by reference, with no copy. A null list fails at the first
     * getItemCount call.
     */
    List<PayoutModle> payoutModleList;


    public PayoutItemHistoryAdapter(List<PayoutModle> payoutModleList) {
        this.payoutModleList = payoutModleList;
    }


    @NonNull
    @Override
    public PayoutItemHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated with attachToRoot false because RecyclerView attaches it to the
        // parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_payment_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PayoutModle modle = payoutModleList.get(position);
        // Every row gets the same fixed icon. Only the four text fields change from item to item.
        holder.imageView.setImageResource(R.drawable.paypamain);
        holder.title.setText(modle.getPaymentTyp());
        holder.subTitle.setText(modle.getAmount());
        holder.date.setText(modle.getDate());
        holder.pending.setText(modle.getStatus());



    }

    @Override
    public int getItemCount() {
        return payoutModleList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView title;
        public TextView subTitle;
        public TextView date;
        public TextView pending;

        /**
         * The five views are looked up once per holder, so each later bind only sets values on
         * views it already has.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iconImageView);
            title = itemView.findViewById(R.id.titleText);
            subTitle = itemView.findViewById(R.id.subtitleText);
            date = itemView.findViewById(R.id.date);
            pending = itemView.findViewById(R.id.pending);


        }
    }

}
