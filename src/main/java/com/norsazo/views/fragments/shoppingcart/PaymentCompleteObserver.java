/*
 * Handles each cart reload made by PaymentPollTask. When the state is "complete" in any case, it
 * sets paymentComplete, which stops further poll requests, and posts an AsyncTask2 with the cart
 * to the UI thread; other states and errors change nothing.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.viewmodels.fragmentviewmodel.AsyncTask2;

public final class PaymentCompleteObserver extends io.reactivex.observers.DisposableSingleObserver {
  public final PaymentConfirmationFragment fragment;

  public PaymentCompleteObserver(PaymentConfirmationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object value) {
    ShoppingCart shoppingCart = (ShoppingCart) value;
    if (shoppingCart.getState().equalsIgnoreCase("complete")) {
      fragment.paymentComplete = true;
      fragment.getActivity().runOnUiThread(new AsyncTask2(2, fragment, shoppingCart));
    }
  }

  @Override
  public final void onError(Throwable e) {}
}
