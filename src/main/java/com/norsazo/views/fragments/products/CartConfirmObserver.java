/*
 * Waits for a cart request to succeed and then asks the fragment to add the captured product and
 * quantity; the returned cart is not inspected. Any error shows the fragment's error message
 * instead.
 */
package com.norsazo.views.fragments.products;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

public final class CartConfirmObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final ProductDetailsFragment fragment;
    public final String productId;
    public final String productName;
    public final int quantity;

    @Override
    public final void onSuccess(Object info) {
        ShoppingCart cart = (ShoppingCart) info;
        ProductDetailsFragment fragment = this.fragment;
        String productId = this.productId;
        String productName = this.productName;
        int quantity = this.quantity;
        String TAG = ProductDetailsFragment.TAG;

        // The add is issued only from onSuccess, after the preceding cart request has finished.
        fragment.addProductToCart(quantity, productId, productName);
    }

    @Override
    public final void onError(Throwable throwable) {
        this.fragment.showErrorMessage();
    }

    /**
     * The first string is stored as productId and the second as productName, so callers must pass
     * them in that order.
     */
    public CartConfirmObserver(final ProductDetailsFragment fragment, final String name, final String name2, final int quantity) {
        this.fragment = fragment;
        this.productId = name;
        this.productName = name2;
        this.quantity = quantity;
    }
}
