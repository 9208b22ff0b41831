/*
 * Decides how the pending items reach the cart by looking at the state of a fetched shopping cart.
 * A completed cart is reset and then the items are added. A cart in confirm state is fetched
 * again, with a CartFallbackObserver adding the items afterwards. Any other state adds the items
 * at once. Errors go to the fragment's add-to-cart error display.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.text.TextUtils;

import com.norsazo.ar.views.fragments.ActionConsumer;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import java.util.HashMap;

public final class CartStateObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final PaintCalculatorFragment2 fragment;
    public final HashMap pendingItems;


    public CartStateObserver(PaintCalculatorFragment2 paintCalculatorFragment, HashMap map) {
        super();
        this.fragment = paintCalculatorFragment;
        this.pendingItems = map;
    }

    @Override
    public final void onSuccess(Object obj) {
        ShoppingCart shoppingCart = (ShoppingCart) obj;
        // For a completed cart, the stored cart preferences are cleared and the badge count is set
        // to 0 before addToCart runs.
        if (TextUtils.equals(shoppingCart.getState(), "complete")) {
            fragment.cartViewModel.clearCartPreferences();
            fragment.cartViewModel.updateCartCount(0);
            fragment.addToCart(pendingItems);
        } else if (TextUtils.equals(shoppingCart.getState(), "confirm")) {
            // Fetch the confirmed cart again before adding the pending items
            fragment.presenter = new CartFallbackObserver(fragment, pendingItems);
            io.reactivex.Single fetched =
                    fragment.cartViewModel.fetchCart(shoppingCart.getCartNumber(), shoppingCart.getToken());
            ActionConsumer it = new ActionConsumer(fragment, 6);
            io.reactivex.Single it2 = fetched.doOnSubscribe(it);
            HideLoadingAction hideLoadingAction = new HideLoadingAction(fragment, 0);
            io.reactivex.Single it3 = it2.doFinally(hideLoadingAction);
            // This reads back the fragment field assigned in the confirm branch, so that
            // assignment must come first. Adding the observer to the fragment's disposables ties
            // its lifetime to the fragment.
            CartFallbackObserver presenter = fragment.presenter;
            it3.subscribe(presenter);
            fragment.disposables.add(presenter);
        } else {
            fragment.addToCart(pendingItems);
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.fragment.showAddToCartError(th);
    }
}
