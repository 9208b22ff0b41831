/*
 * Fills a list of plain colour cells, one per Color, with no labels and no click handling. The
 * constructor copies the given colours into its own list. Each bind sets the cell's background to
 * the int that androidx.appcompat.b_2.l returns for the colour's rgb value.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.runnables.LayoutInflaterHelper;
import com.norsazo.databinding.SingleViewBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.nl.flexa.R;

import java.util.ArrayList;
import java.util.List;

public final class ColorWallAdapter extends RecyclerView.Adapter {
    public ArrayList colors;

    public ColorWallAdapter(List<Color> colorRef) {
        this.colors = new ArrayList();
        this.colors.clear();
        this.colors.addAll(colorRef);
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.inflate(parent, R.layout.item_inner_child_color_wall, parent, false);
        return (RecyclerView.ViewHolder)(new ColorWallViewHolder(view));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorWallViewHolder viewHolder = (ColorWallViewHolder)holder;
        int parseColor = androidx.appcompat.b_2.l(((Color)this.colors.get(position)).getRgb());
        viewHolder.binding.contentView.setBackgroundColor(parseColor);
    }

    public final class ColorWallViewHolder extends RecyclerView.ViewHolder {
        public SingleViewBinding binding;

        /**
         * The cell is made disabled, not clickable and not focusable, so it takes no taps or focus
         * and serves only as a colour sample.
         */
        public ColorWallViewHolder(View colorView) {
            super(colorView);
            this.binding = (SingleViewBinding) androidx.databinding.DataBindingUtil.bind(colorView);
            colorView.setEnabled(false);
            colorView.setClickable(false);
            colorView.setFocusable(false);
        }
    }
}
