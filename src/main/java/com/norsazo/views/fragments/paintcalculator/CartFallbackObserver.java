/*
 * Adds the fragment's pending cart items once a cart fetch succeeds and reports the failure
 * through the fragment otherwise. The fetched value itself is never read.
 */
package com.norsazo.views.fragments.paintcalculator;

import java.util.HashMap;

public final class CartFallbackObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final PaintCalculatorFragment2 fragment;
    /**
     * These items are passed to addToCart exactly as they were given.
     */
    public final HashMap pendingItems;


    public CartFallbackObserver(PaintCalculatorFragment2 fragment, HashMap hashMap) {
        super();
        this.fragment = fragment;
        this.pendingItems = hashMap;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.fragment.addToCart(this.pendingItems);
    }

    @Override
    public final void onError(Throwable th) {
        this.fragment.showAddToCartError(th);
    }
}
