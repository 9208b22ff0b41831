/*
 * Shows a row of colour swatches, each with an optional heart for favourites. The constructor
 * copies the given colours into the adapter's own list, and onBindViewHolder styles each swatch
 * from that list. A ColorClickHandler on each item reports taps through ColorPillarListener.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ImageAndDividerBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.nl.flexa.R;

import java.util.ArrayList;
import java.util.List;

public final class ColorPillarAdapter
        extends RecyclerView.Adapter<ColorPillarAdapter.ColorPillarViewHolder> {

    // fields
    public ArrayList<Color> colors = new ArrayList<>();
    public ColorPillarAdapter.ColorPillarListener listener;

    /**
     * The given colours are copied into the adapter's own list, so later changes to the caller's
     * list are not seen here; a null list throws from addAll.
     */
    public ColorPillarAdapter(final List<Color> colors,
                              final ColorPillarAdapter.ColorPillarListener listener) {
        // set listener
        this.listener = listener;
        // clear
        this.colors.clear();
        // add
        this.colors.addAll(colors);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public ColorPillarViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inner_child_color_pillar, parent, false);
        return new ColorPillarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ColorPillarViewHolder holder, final int position) {
        boolean isFav = colors.get(position).isFavourite();
        String col = colors.get(position).getRgb();
        if (isFav) {
            holder.binding.imageView.setVisibility(View.VISIBLE);
            // heart colour chosen to contrast with the swatch
            if (androidx.appcompat.b_2.t(col)) {
                holder.binding.imageView.setImageDrawable(holder.binding.getRoot().getContext().getDrawable(R.drawable.ic_heart_black_filled));
            } else {
                holder.binding.imageView.setImageDrawable(holder.binding.getRoot().getContext().getDrawable(R.drawable.ic_heart_white_filled));
            }
        } else {
            // INVISIBLE rather than GONE, so the heart still takes its space in the item's layout
            // when the colour is not a favourite.
            holder.binding.imageView.setVisibility(View.INVISIBLE);
        }
        final int color = androidx.appcompat.b_2.l(colors.get(position).getRgb());
        holder.binding.divider.setBackgroundColor(color);
        // A new handler is set on each bind because it captures the position, so a rebound holder
        // gets a handler for its new position.
        holder.itemView.setOnClickListener(new ColorClickHandler(this, position));
    }

    public interface ColorPillarListener {
        void onColorClicked(Color color, int position, ArrayList<Color> aLlcolors);
    }

    public final class ColorPillarViewHolder extends RecyclerView.ViewHolder {

        public ImageAndDividerBaseBinding binding;

        public ColorPillarViewHolder(final View itemView) {
            super(itemView);
            binding = (ImageAndDividerBaseBinding) androidx.databinding.DataBindingUtil.bind(itemView);
        }
    }

}
