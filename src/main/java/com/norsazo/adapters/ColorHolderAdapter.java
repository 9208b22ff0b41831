/*
 * Lists colour swatches with a label, where each entry is either a Color (type 1) or a
 * TrendsSubCollectionColor (any other type). onBindViewHolder picks the label and colour string by
 * that type and paints the swatch. It then attaches a ColorClickListener2 of kind 0, which reads
 * this adapter's colors, listener and collectionName when the row is clicked. Both constructors
 * copy the given entries into a new list, so later changes to the caller's list do not reach the
 * adapter.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.runnables.LayoutInflaterHelper;
import com.norsazo.databinding.AbstractColorBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.ColorData;
import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public final class ColorHolderAdapter extends RecyclerView.Adapter {

    /**
     * Only the value 3 changes anything: it gives the swatch a fixed 47 dp height. The second
     * constructor leaves this field at 0.
     */
    public int layoutType;
    public String collectionName;
    public ArrayList colors;
    /**
     * May be null, and clicks then do nothing.
     */
    public ColorSelectionListener listener;

    public ColorHolderAdapter(List<? extends ColorData> colorRef, ColorSelectionListener listener, int layoutType, String collectionName) {
        this.colors = new ArrayList();
        this.colors.clear();
        this.colors.addAll(colorRef);
        this.collectionName = collectionName;
        this.listener = listener;
        this.layoutType = layoutType;
    }

    public ColorHolderAdapter(ColorSelectionListener listener, String collectionName, List colorRef) {
        this.colors = new ArrayList();
        this.colors.clear();
        this.colors.addAll(colorRef);
        this.collectionName = collectionName;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Delegates to the base class, so all rows share one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.inflate(parent, R.layout.item_colour_holder_colors, parent, false);
        return (RecyclerView.ViewHolder)(new ColorHolderViewHolder(view));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorHolderViewHolder viewHolder = (ColorHolderViewHolder)holder;
        String colorCode;

        if (((ColorData)this.colors.get(position)).type() == 1) {
            viewHolder.binding.colorTextView.setText(((Color)this.colors.get(position)).getPrimaryLabel());
            // For a Color the rgb value goes through androidx.appcompat.b_2.m first, while
            // sub-collection colours use their rgb string unchanged.
            colorCode = androidx.appcompat.b_2.m(((Color)this.colors.get(position)).getRgb());
        } else {
            viewHolder.binding.colorTextView.setText(((TrendsSubCollectionColor)this.colors.get(position)).getDisplayName());
            colorCode = ((TrendsSubCollectionColor)this.colors.get(position)).getRgb();
        }

        // With no colour string the background is left as it was. Color.parseColor throws
        // IllegalArgumentException on text it cannot parse.
        if (colorCode != null) {
            viewHolder.binding.colorView.setBackgroundColor(android.graphics.Color.parseColor(colorCode));
        }

        // Other layout types keep the height the layout file gives the swatch, with the width
        // matching the parent.
        if (this.layoutType == 3) {
            int height = ImageUtils.dpToPx(viewHolder.binding.colorView.getContext(), 47f);
            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
            viewHolder.binding.colorView.setLayoutParams(params);
        }
        // A new listener is created on each bind and captures this position, so a click reports
        // the entry that was at this position when the row was bound.
        viewHolder.itemView.setOnClickListener((new ColorClickListener2(position, 0, this)));
    }

    public interface ColorSelectionListener {
        void onColorSelected(Color color, String collectionName);
        void onSubCollectionSelected(String trendsSubCollectionColorID);
    }

    public final class ColorHolderViewHolder extends RecyclerView.ViewHolder {

        public AbstractColorBinding binding;

        public ColorHolderViewHolder(View itemView) {
            super(itemView);
            this.binding = (AbstractColorBinding)androidx.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
