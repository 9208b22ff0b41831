/*
 * Binds a list of colours to rows, each with a swatch tinted to the colour's RGB value and an
 * underlined name label. Tapping the swatch goes to `ColourClickListener` action 0, which opens
 * the visualizer. Tapping the label goes to `StoreClickListener` action 0, which opens the colour
 * detail page. Both click listeners cast `listener` to `ChooseImageFragment`.
 */
package com.norsazo.adapters;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.runnables.LayoutInflaterHelper;
import com.norsazo.entity.colors.Color;
import com.norsazo.nl.flexa.R;

import java.util.ArrayList;

public final class ColourPaletteAdapter extends RecyclerView.Adapter {

    public final ArrayList<Color> colours;
    public final ColourPaletteListener listener;

    public ColourPaletteAdapter(ArrayList<Color> colors, ColourPaletteListener listener) {
        this.colours = colors;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.colours.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        ColourViewHolder holder = (ColourViewHolder) viewHolder;
        // Redundant for display, since `getItemCount` already returns 0 for an empty list.
        if (!colours.isEmpty()) {
            Color colour = this.colours.get(pos);
            holder.colourSwatch.setBackgroundTintList(ColorStateList.valueOf(androidx.appcompat.b_2.l(colour.getRgb())));
            holder.label.setText(colour.getPrimaryLabel());
            holder.label.getPaint().setUnderlineText(true);
            // Each listener captures the bind position, and both click handlers use it as an index
            // into the fragment's `selectedColors`, not into `colours`.
            holder.colourSwatch.setOnClickListener(new ColourClickListener(this, pos, 0));
            holder.label.setOnClickListener(new StoreClickListener(this, pos, 0));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int typeView) {
        View view = LayoutInflaterHelper.inflate(parent, R.layout.item_colour_palette_colourscanner_rv, parent, false);

        return new ColourViewHolder(view);
    }

    public final static class ColourViewHolder extends RecyclerView.ViewHolder {

        public View colourSwatch;
        public TextView label;

        public ColourViewHolder(View view) {
            super(view);
            this.colourSwatch = view.findViewById(R.id.color_view);
            this.label = view.findViewById(R.id.tv_colour_name);
        }
    }

    /**
     * Empty marker type; the click listeners require its implementation to be a
     * `ChooseImageFragment`.
     */
    public interface ColourPaletteListener {
    }
}
