package com.norsazo.views.fragments.shoppingcart;

import android.os.Bundle;

import com.norsazo.views.activities.MainActivity;

/**
 * Handles the cart update started from the delivery step. On success it opens the payment step for
 * the same cart.
 */
public final class PaymentNavigationObserver extends io.reactivex.observers.DisposableSingleObserver {

    public final DeliveryOptionsFragment fragment;

    /**
     * Payment navigation observer is use to set observable class to its delivery options fragment
     *
     * @param fragment instance of DeliveryOptionsFragment
     */
    public PaymentNavigationObserver(DeliveryOptionsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Move on to the payment fragment once the cart is updated
     *
     * @param o the updated ShoppingCart object
     */
    @Override
    public final void onSuccess(Object o) {
        // The payment step reads the cart from these two arguments, under the same keys the other
        // steps use.
        Bundle bundle = new Bundle();
        bundle.putString("cart_number", fragment.cartNumber);
        bundle.putString("cart_token", fragment.cartToken);
        PaymentFragment paymentFragment = new PaymentFragment();
        paymentFragment.setArguments(bundle);
        ((MainActivity) fragment.getActivity()).showChildFragment(paymentFragment, "ecommerce_fragment");
    }

    /**
     * Show the failure error on the screen
     *
     * @param e Exception class variable
     */
    @Override
    public final void onError(Throwable e) {
        // Passes false, while a failed cart load in ShipmentsObserver passes true.
        fragment.showFailedError(false);
    }
}
