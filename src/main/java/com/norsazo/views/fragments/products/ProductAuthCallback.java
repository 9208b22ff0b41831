/*
 * Dialog action that asks the LoginManager to check connectivity for the product id against the
 * fragment's activity. Only when that check returns true does it save the product to an idea
 * through the fragment.
 */
package com.norsazo.views.fragments.products;

import com.norsazo.entity.brands.Products;
import com.norsazo.utils.LoginManager;

public final class ProductAuthCallback implements com.norsazo.utils.ErrorDialogUtils.DialogCallback {
    public final ProductDetailsFragment fragment;
    public final LoginManager loginHelper;
    public final String productId;
    public final Products product;

    @Override
    public final void onAction() {
        ProductDetailsFragment fragment = this.fragment;
        LoginManager loginHelper = this.loginHelper;
        String productId = this.productId;
        Products product = this.product;
        String TAG = ProductDetailsFragment.TAG;

        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the dialog action fires.
        if (loginHelper.checkConnectivity(fragment.requireActivity(), productId)) {
            fragment.saveProductToIdea(product);
        }
    }

    public ProductAuthCallback(final ProductDetailsFragment fragment, final LoginManager loginHelper, final String productId, final String name, final Products product) {
        this.fragment = fragment;
        this.loginHelper = loginHelper;
        this.productId = productId;
        this.product = product;
    }
}
