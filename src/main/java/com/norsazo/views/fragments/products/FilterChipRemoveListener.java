/*
 * Handles a tap on a filter chip's remove button. It passes the shared view model's selected
 * filters and this chip's value to ProductFilterData.findAndRemoveFromSelected, stores the
 * returned map back on the view model, reruns the product query with it, removes the chip view and
 * marks the owner's filters as changed.
 */
package com.norsazo.views.fragments.products;

import android.view.View;

import com.norsazo.model.ProductFilterData;

import java.util.Map;

public final class FilterChipRemoveListener implements View.OnClickListener {

    public final ProductListFragment owner;
    public final String filterValue;
    public final View chipView;

    public FilterChipRemoveListener(ProductListFragment owner, String filterValue, View chipView) {
        this.owner = owner;
        this.filterValue = filterValue;
        this.chipView = chipView;
    }

    @Override
    public void onClick(View itemView) {
        Map<String, String> mapWithRemovedFilter = ProductFilterData.findAndRemoveFromSelected(this.owner.viewModel.selectedFilters, this.filterValue);
        this.owner.viewModel.selectedFilters = mapWithRemovedFilter;
        this.owner.applySelectedFilters(mapWithRemovedFilter);

        this.owner.binding.filterChipsContainer.removeView(this.chipView);
        // Set so that the owner's onDestroyView saves the remaining filters to preferences.
        this.owner.filtersDirty = true;
    }
}
