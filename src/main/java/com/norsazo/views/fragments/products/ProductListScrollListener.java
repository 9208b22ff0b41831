/*
 * Records the latest vertical scroll offset of the product list's scroll view in its owner's
 * scrollY, except while the owner's scrollLocked flag is set.
 */
package com.norsazo.views.fragments.products;

import android.view.View;

public final class ProductListScrollListener implements View.OnScrollChangeListener {

    public final ProductListFragment owner;

    public ProductListScrollListener(ProductListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (!this.owner.scrollLocked) {
            this.owner.scrollY = scrollY;
        }
    }
}
