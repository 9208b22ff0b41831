/*
 * Shows recently used colours in the order of colourKeys; each row is a tinted swatch plus an
 * underlined name, both looked up in colorMap. Binding any row rebuilds selectedColours from every
 * key that resolves to a colour. Both click listeners read that list along with the row's index in
 * it, so the callback receives the full list and the entry that was tapped.
 */
package com.norsazo.adapters;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.Color;
import com.norsazo.nl.flexa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RecentColourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ColourClickListener listener;
    public final Map<String, Color> colorMap;
    public final List<String> colourKeys;
    /**
     * Starts empty and is replaced, not appended to, on every bind that finds a colour.
     */
    public ArrayList<Color> selectedColours;

    public RecentColourAdapter(Map<String, Color> colorMap, List<String> colourKeys,
                               ColourClickListener listener) {
        this.colorMap = colorMap;
        this.colourKeys = colourKeys;
        this.listener = listener;
        this.selectedColours = new ArrayList<>();
    }

    public interface ColourClickListener {
        void onColourClicked(ArrayList<Color> colorList, int position);
        void onColourNameClicked(ArrayList<Color> colorList, int position);
    }

    @Override
    public ColourViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColourViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recent_colour_list,
                        parent,  false));
}

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Keys missing from colorMap bind nothing, so such rows keep the swatch and name the
        // recycled holder showed before, yet getItemCount still counts them.
        if (!colorMap.isEmpty()) {
            Color color = colorMap.get(this.colourKeys.get(position));
            if (color != null) {
                ArrayList<Color> colours = new ArrayList<>();
                for (String key : colourKeys) {
                    if (colorMap.get(key) != null) colours.add(colorMap.get(key));
                }
                selectedColours = colours;
                // The index counts only resolved colours. For example, keys [a, b, c] with b
                // unmapped give [A, C], so a click on row 2 reports index 1. indexOf returns the
                // first equal colour, so two keys that map to the same colour report the same
                // index.
                int index = colours.indexOf(color);
                ColourViewHolder colourViewHolder = (ColourViewHolder) holder;

                colourViewHolder.swatch.setBackgroundTintList(ColorStateList.valueOf(androidx.appcompat.b_2.l(color.getRgb())));
                colourViewHolder.nameLabel.setText(
                        color.getPrimaryLabel());
                colourViewHolder.nameLabel.getPaint().setUnderlineText(true);

                // Swatch taps go through ItemClickListener and name taps through
                // VideoGuideClickListener, both in mode 0 with the same index.
                colourViewHolder.swatch.setOnClickListener(new ItemClickListener(index,0,this));
                colourViewHolder.nameLabel.setOnClickListener(new VideoGuideClickListener(this, index,0));
            }
        }
    }

    @Override
    public int getItemCount() {
        return colourKeys.size();
    }

    public final static class ColourViewHolder extends RecyclerView.ViewHolder {

        public View swatch;
        public TextView nameLabel;

        public ColourViewHolder(View itemView) {
            super(itemView);
            swatch = itemView.findViewById(R.id.color_view);
            nameLabel = itemView.findViewById(R.id.tv_colour_name);
        }

    }
}
