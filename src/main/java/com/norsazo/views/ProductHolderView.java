/*
 * Shows a titled product list in the shared colour holder layout. It keeps the click listener,
 * selectable flag and colour given at construction in fields, beside a product list and a span
 * count.
 */
package com.norsazo.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.norsazo.adapters.MyProductsAdapter;
import com.norsazo.databinding.ColorHolderBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.model.MyProductsCustomObject;
import com.norsazo.nl.flexa.R;

import java.util.ArrayList;
import java.util.List;

public final class ProductHolderView extends LinearLayout {

    public ArrayList<MyProductsCustomObject> productItems = new ArrayList<>();
    public MyProductsAdapter.ProductClickListener listener;
    public boolean selectable;
    public Color color;
    /**
     * Defaults to 3 here, against 5 in ColorHolderView.
     */
    public int columnSpanCount = 3;
    public ColorHolderBaseBinding binding;

    public ProductHolderView(Context context, MyProductsAdapter.ProductClickListener colorSelectionListener, boolean selectable, Color color) {
        super(context);
        binding = (ColorHolderBaseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_colour_holder_component, null, false);
        addView(binding.getRoot());
        this.listener = colorSelectionListener;
        this.selectable = selectable;
        this.color = color;
    }

    public void setColumnSpanCount(int columnSpanCount) {
        this.columnSpanCount = columnSpanCount;
    }

    public void setProductItems(List<MyProductsCustomObject> colors) {
        // Clearing first means each call replaces the held items; addAll copies the caller's
        // elements, so later changes to that list are not reflected here.
        productItems.clear();
        productItems.addAll(colors);
    }

    /**
     * Unlike ColorHolderView.setTitle, this never hides the side lines, whatever the span count.
     */
    public void setTitle(String title) {
        binding.titleText.setText(title);
    }
}
