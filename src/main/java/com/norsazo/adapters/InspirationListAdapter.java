/*
 * Shows trend collections as cards. Each bind reads the collection at its position, fills in the
 * title and description, loads the detail image from its asset path and attaches a click listener
 * for that position. The click listener receives this adapter and the position, so it can look the
 * item up again in items.
 */
package com.norsazo.adapters;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ImageUtils;

import java.util.List;

// Inspiration (trend collection) list: each card shows the collection's image, name and description; a tap opens it (BannerClickListener).
public final class InspirationListAdapter extends RecyclerView.Adapter<InspirationListAdapter.InspirationViewHolder> {
    public final List<InspirationModelWithColourList> items;
    public final OnInspirationClickListener listener;

    public InspirationListAdapter(List<InspirationModelWithColourList> items, OnInspirationClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public InspirationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspiration, parent, false);
        return new InspirationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InspirationViewHolder holder, int position) {
        // The card shows the collection, not the colour list that is also held by the item.
        TrendsCollection collection = items.get(position).getTrendsCollection();
        holder.titleText.setText(collection.getDisplayName());
        holder.descriptionText.setText(collection.getDisplayDescription());
        // The same asset path is loaded again on each bind, including when a recycled holder is
        // reused.
        BitmapDrawable image = ImageUtils.loadAssetDrawable(holder.itemView.getContext(), collection.getImageDetailFilepath());
        holder.image.setImageDrawable(image);
        // A new listener is attached on every bind, so a recycled holder never keeps the position
        // of its previous row.
        holder.itemView.setOnClickListener(new BannerClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    // Implemented by the screen that lists the inspirations.
    public interface OnInspirationClickListener {
    }

    public static final class InspirationViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView titleText;
        public final TextView descriptionText;

        public InspirationViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.content_image);
            titleText = itemView.findViewById(R.id.content_title);
            // The description view uses the layout's id as it is spelled there.
            descriptionText = itemView.findViewById(R.id.captio_description);
        }
    }
}
