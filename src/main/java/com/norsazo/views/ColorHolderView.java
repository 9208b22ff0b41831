/*
 * Shows a titled grid of colour swatches. setupColourGrid sets the title, copies the colours,
 * picks an adapter variant by span count and attaches a GridLayoutManager with that many columns.
 * The shared colour holder layout is inflated without a parent and added as this view's child.
 */
package com.norsazo.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.ColorHolderAdapter;
import com.norsazo.databinding.ColorHolderBaseBinding;
import com.norsazo.entity.colors.ColorData;
import com.norsazo.nl.flexa.R;

import java.util.ArrayList;
import java.util.List;

public final class ColorHolderView extends LinearLayout {

    public ArrayList<ColorData> colorItems = new ArrayList<>();
    /**
     * Defaults to 5. setColumnSpanCount must be called before setupColourGrid, because the adapter
     * choice, the column count and setTitle's line hiding all read this value while the grid is
     * built.
     */
    public int columnSpanCount = 5;
    public ColorHolderBaseBinding binding;

    public ColorHolderView(Context context) {
        super(context);
        binding = (ColorHolderBaseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_colour_holder_component, null, false);
        addView(binding.getRoot());
    }

    public void setColumnSpanCount(int columnSpanCount) {
        this.columnSpanCount = columnSpanCount;
    }

    public void setColorItems(List<? extends ColorData> colors) {
        // Clearing first makes each call replace the held colours instead of appending to them.
        colorItems.clear();
        colorItems.addAll(colors);

    }

    public final void setupColourGrid(ColorHolderAdapter.ColorSelectionListener listener,
                                String productName, List colorItems) {
        setTitle(productName);
        setColorItems(colorItems);
        ColorHolderAdapter colourAdapter = null;
        if (this.columnSpanCount == 3) {
            // With three columns the adapter also receives the span count; any other count, such
            // as the default 5, uses the constructor without it. Either way the adapter gets the
            // caller's list, not the copy kept in the field.
            colourAdapter = new ColorHolderAdapter(colorItems, listener, columnSpanCount, productName);
        } else
            colourAdapter = new ColorHolderAdapter(listener, productName, colorItems);

        Context context = getContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, columnSpanCount);
        binding.colorRecyclerView.setLayoutManager(gridLayoutManager);
        binding.colorRecyclerView.setAdapter(colourAdapter);

    }

    public void setTitle(String title) {
        if (this.columnSpanCount == 3) {
            binding.leftLine.setVisibility(View.GONE);
            binding.rightLine.setVisibility(View.GONE);
        }
        binding.titleText.setText(title);

    }
}
