/*
 * Shows a list of colour matches, one row per ColorSample. Each row's background is the sample's
 * colour, with its name, its collection name and a match icon picked from deltaE.
 * onCreateViewHolder inflates the row layout, and the view holder keeps its child views.
 * onBindViewHolder then fills those views for the sample at that position. darkMode must be set
 * before rows are bound, because it picks the text colour used on each bind.
 */
package com.norsazo.nixcolorscanner.adapter;

import app.listeners.ColorSwatchClickListener;
import app.runnables.LayoutInflaterHelper;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.nixcolorscanner.model.ColorSample;
import com.norsazo.nl.flexa.R;

import java.util.ArrayList;
import java.util.List;

public final class ColorResultAdapter extends RecyclerView.Adapter<ColorResultAdapter.ColorResultViewHolder> {

    /**
     * The list given to the constructor is kept by reference, and adapter positions index straight
     * into it.
     */
    public List<ColorSample> items;
    public ColorResultListener listener;
    public interface ColorResultListener {
    }
    /**
     * true gives black row text and false gives white.
     */
    public boolean darkMode;

    public ColorResultAdapter(ColorResultListener listener, String connectedDeviceName, ArrayList<ColorSample> label) {
        this.items = label;
        this.listener = listener;
    }

    public static final class ColorResultViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout background;
        public ImageView matchIcon;
        public TextView colorName,collectionName;

        public ColorResultViewHolder(View view) {
            super(view);
            this.background = view.findViewById(R.id.ll_background_parent);
            this.matchIcon = view.findViewById(R.id.imageMatchedInfo);
            this.colorName = view.findViewById(R.id.tvColorName);
            this.collectionName = view.findViewById(R.id.tvColorCollectionName);
        }
    }


    @Override
    public final void onBindViewHolder(ColorResultViewHolder holder, int position) {
        ColorSample item = this.items.get(position);
        // Starts from the good-match icon and upgrades it only for a small enough deltaE.
        int iconResId = R.drawable.ic_nix_good_match;

        // A deltaE of 2.5 or less gets the excellent icon, so 2.5 is excellent and 2.6 stays good.
        if (2.5 >= item.deltaE) {
            iconResId = R.drawable.ic_nix_excellent_match;
        }

        int textColor = (darkMode) ? Color.BLACK : Color.WHITE;
        // Color.parseColor throws IllegalArgumentException if this string is not a colour form it
        // accepts.
        String bgColor = b_2.m(item.color.getRgb());
        holder.background.setBackgroundColor(Color.parseColor(bgColor));
        holder.colorName.setTextColor(textColor);
        holder.collectionName.setTextColor(textColor);
        holder.matchIcon.setBackgroundResource(iconResId);
        holder.colorName.setText(item.color.getPrimaryLabel());
        holder.collectionName.setText(item.color.getCollectionName());
        // A new listener is built on every bind, so a recycled row always refers to the item it
        // currently shows.
        holder.background.setOnClickListener(
                new ColorSwatchClickListener(
                        5,
                        this,
                        item
                )
        );
    }

    @Override
    public final int getItemCount() {
        // An empty list shows no rows.
        return this.items.size();
    }

    @Override
    public final ColorResultViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflaterHelper.inflate(parent, R.layout.layout_nix_color_result_display, parent, false);
        return new ColorResultViewHolder(view);
    }

}
