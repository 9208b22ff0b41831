package com.norsazo.views.fragments.paintcalculator;

import android.text.TextUtils;

import com.norsazo.ar.views.fragments.ActionConsumer;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import java.util.HashMap;

public final class CartStateObserver extends io.reactivex.observers.b_2 {
    public final PaintCalculatorFragment2 fragment;
    public final HashMap pendingItems;


    public CartStateObserver(PaintCalculatorFragment2 paintCalculatorFragment, HashMap map) {
        super();
        this.fragment = paintCalculatorFragment;
        this.pendingItems = map;
    }

    @Override
    public final void a(Object obj) {
        ShoppingCart shoppingCart = (ShoppingCart) obj;
        if (TextUtils.equals(shoppingCart.getState(), "complete")) {
            fragment.cartViewModel.clearCartPreferences();
            fragment.cartViewModel.updateCartCount(0);
            fragment.addToCart(pendingItems);
        } else if (TextUtils.equals(shoppingCart.getState(), "confirm")) {
            // Fetch the confirmed cart again before adding the pending items
            fragment.presenter = new CartFallbackObserver(fragment, pendingItems);
            io.reactivex.internal.operators.single.k fetched =
                    fragment.cartViewModel.fetchCart(shoppingCart.getCartNumber(), shoppingCart.getToken());
            ActionConsumer it = new ActionConsumer(fragment, 6);
            io.reactivex.internal.operators.single.e it2 = new io.reactivex.internal.operators.single.e<>(fetched, it);
            HideLoadingAction hideLoadingAction = new HideLoadingAction(fragment, 0);
            io.reactivex.s it3 = new io.reactivex.internal.operators.single.c_2<>(it2, hideLoadingAction);
            CartFallbackObserver presenter = fragment.presenter;
            it3.c(presenter);
            fragment.disposables.b(presenter);
        } else {
            fragment.addToCart(pendingItems);
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.fragment.showFailedError(false);
    }
}
