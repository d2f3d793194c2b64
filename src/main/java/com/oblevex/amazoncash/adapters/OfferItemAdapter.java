/*
 * RecyclerView adapter that shows OfferItemModel rows, each with an icon, a title and a subtitle,
 * and reports the position of a tapped row to an OfferClickInterface. The row layout is a
 * constructor argument, so a subclass can reuse the binding with another layout that has the same
 * three view ids.
 */
package com.oblevex.amazoncash.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblevex.amazoncash.OfferClickInterface;
import com.oblevex.amazoncash.R;
import com.oblevex.amazoncash.models.OfferItemModel;

import java.util.List;

public class OfferItemAdapter extends RecyclerView.Adapter<OfferItemAdapter.ViewHolder> {

    List<OfferItemModel> offerItemModels;
    OfferClickInterface offerClickInterface;
    int layout;

    public OfferItemAdapter(List<OfferItemModel> offerItemModels, OfferClickInterface offerClickInterface) {
        this(offerItemModels, offerClickInterface, R.layout.offer_item);
    }

    /**
     * Package-private, so only classes in this package, such as PaypalPayoutItemAdapter, choose
     * the layout; it must contain iconImageView, titleText and subtitleText, or the holder's views
     * are null.
     */
    OfferItemAdapter(List<OfferItemModel> offerItemModels, OfferClickInterface offerClickInterface, int layout) {
        this.offerItemModels = offerItemModels;
        this.offerClickInterface = offerClickInterface;
        this.layout = layout;
    }

    @NonNull
    @Override
    public OfferItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final OfferItemModel model = offerItemModels.get(position);
        holder.imageView.setImageResource(model.getIcon());
        holder.title.setText(model.getTitle());
        holder.subTitle.setText(model.getSubTitle());
        // Each bind sets a new listener, replacing the one from the row's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads getAdapterPosition at tap time instead of the bound position, so the index
                // stays right after items move; it can be NO_POSITION (-1) while the row is being
                // removed.
                offerClickInterface.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return offerItemModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView title;
        public TextView subTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iconImageView);
            title = itemView.findViewById(R.id.titleText);
            subTitle = itemView.findViewById(R.id.subtitleText);
        }
    }
}
