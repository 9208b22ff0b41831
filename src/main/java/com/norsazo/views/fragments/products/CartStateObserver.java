/*
 * Chooses how to add a product from the state of the cart just fetched. For a "complete" cart, it
 * clears the cart preferences and resets the count to 0, then adds. For a "confirm" cart, it
 * fetches the cart again by number and token, and a CartConfirmObserver adds once that succeeds.
 * For any other state, it adds directly. An error at either stage shows the fragment's error
 * message.
 */
package com.norsazo.views.fragments.products;

import android.text.TextUtils;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.ViewUpdateConsumer;
import com.norsazo.utils.ViewVisibilityAction;

public final class CartStateObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final ProductDetailsFragment fragment;
    public final String productId;
    public final String productName;
    public final int quantity;

    @Override
    public final void onSuccess(Object info) {
        ShoppingCart cart = (ShoppingCart) info;

        // TextUtils.equals accepts a null state, which falls through to the direct add in the last
        // branch.
        if (TextUtils.equals(cart.getState(), "complete")) {
            fragment.cartViewModel.clearCartPreferences();
            fragment.cartViewModel.updateCartCount(0);
            fragment.addProductToCart(
                this.quantity,
                this.productId,
                this.productName);
        } else if (TextUtils.equals(cart.getState(), "confirm")) {
            ProductDetailsFragment fragment = this.fragment;
            String productId = this.productId;
            String productName = this.productName;
            int quantity = this.quantity;

            String TAG = ProductDetailsFragment.TAG;
            fragment.getClass();
            // Stored on the fragment as pendingObserver, so the fragment holds the subscriber of
            // the request started below.
            fragment.pendingObserver = new CartConfirmObserver(fragment, productId, productName, quantity);

            io.reactivex.Single confirmed =
                fragment.cartViewModel.fetchCart(
                    cart.getCartNumber(),
                    cart.getToken());

            // doOnSubscribe and doFinally bracket the refetch. The consumer runs when it is
            // subscribed, and the action runs after success, error or disposal.
            ViewUpdateConsumer updateConsumer = new ViewUpdateConsumer(fragment, 8);
            io.reactivex.Single confirmedUpdated =
                confirmed.doOnSubscribe(
                    updateConsumer);

            ViewVisibilityAction visibilityAction = new ViewVisibilityAction(fragment, 2);
            io.reactivex.Single updated =
                confirmedUpdated.doFinally(
                    visibilityAction);

            // Subscribing starts the request; a Single does nothing until this point.
            updated.subscribe(fragment.pendingObserver);
        } else {
            // Any other state, including null, adds straight away without clearing or refetching.
            fragment.addProductToCart(
                this.quantity,
                this.productId,
                this.productName);
        }
    }

    @Override
    public final void onError(Throwable e) {
        fragment.showErrorMessage();
    }

    public CartStateObserver(final ProductDetailsFragment fragment, final String name, final String name2, final int quantity) {
        this.fragment = fragment;
        this.productId = name;
        this.productName = name2;
        this.quantity = quantity;
    }
}
