/*
 * On tap, opens the fragment's colour picker with the colour list and model captured at
 * construction, then clears the fragment's needsRefresh flag.
 */
package com.norsazo.views.fragments.products;

import android.view.View;

import com.norsazo.model.ProductToColourModel;

import java.util.List;

public final class ColourConfirmClickListener implements View.OnClickListener {
    public final ProductDetailsFragment fragment;
    public final List colourItems;
    public final ProductToColourModel colourModel;

    @Override
    public final void onClick(View view) {
        ProductDetailsFragment fragment = this.fragment;
        List colourItems = this.colourItems;
        ProductToColourModel colourModel = this.colourModel;
        String TAG = ProductDetailsFragment.TAG;

        fragment.showColourPicker(colourItems, colourModel);
        // Reset only after the picker is requested, so anything inside showColourPicker that reads
        // needsRefresh still sees its earlier value.
        fragment.needsRefresh = false;
    }

    public ColourConfirmClickListener(final ProductDetailsFragment fragment, final List colourItems, final ProductToColourModel colourModel) {
        this.fragment = fragment;
        this.colourItems = colourItems;
        this.colourModel = colourModel;
    }
}
