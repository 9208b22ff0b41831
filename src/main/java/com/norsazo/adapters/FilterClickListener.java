package com.norsazo.adapters;

import android.view.View;

import com.norsazo.model.ProductFilterData;
import com.norsazo.model.hatchmodel.Tags;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductFilterFragment;

import java.util.List;

/**
 * Click listener for the product filter chips (kind 0) and the product page tags (any other kind).
 */
public final class FilterClickListener implements View.OnClickListener {

    /**
     * The fields are untyped and their meaning depends on kind, as described above. A wrong type
     * throws ClassCastException only on click.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Instantiates a new click listener.
     *
     * @param filterClickType the kind of click.
     * @param first the view holder or the product details fragment.
     * @param second the filter key or the tag list.
     * @param third the filter value or the tag.
     */
    public FilterClickListener(int filterClickType, Object first, Object second, Object third) {
        this.kind = filterClickType;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ProductFilterAdapter.FilterViewHolder viewHolder = (ProductFilterAdapter.FilterViewHolder)this.first;
                String key = (String)this.second;
                String value = (String)this.third;
                // The filter adapter's listener must be a ProductFilterFragment.
                ProductFilterFragment productFilterFragment = (ProductFilterFragment)viewHolder.adapter.listener;
                ProductFilterData productFilterData = productFilterFragment.filterData;
                // Toggle first, then reload. getSelectedFilterParams must already reflect the
                // tapped chip, or the previous selection would be loaded.
                productFilterData.changeSelectedStatus(key, value);
                productFilterFragment.loadFilteredProducts(productFilterData.getSelectedFilterParams());
                return;
            default:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment)this.first;
                List tagData = (List)this.second;
                Tags tags = (Tags)this.third;
                String TAG = ProductDetailsFragment.TAG;
                // For any kind other than 0, first must be the ProductDetailsFragment, second the
                // tag list and third a Tags.
                productDetailsFragment.showRetailerDialog(tagData, tags);
        }
    }
}
