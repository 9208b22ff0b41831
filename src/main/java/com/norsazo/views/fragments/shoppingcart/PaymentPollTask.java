/*
 * Timer task that rechecks the cart while payment is pending. Each of the first three runs loads
 * cart details, unless paymentComplete is already set, and hands the result to a new
 * PaymentCompleteObserver. A later run with payment still incomplete cancels the timer, sets the
 * pending message and posts an AsyncTask2 to the UI thread.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.datamigrators.MultiCallbackHandler;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.viewmodels.fragmentviewmodel.AsyncTask2;

import java.util.TimerTask;

public final class PaymentPollTask extends TimerTask {
  public final PaymentConfirmationFragment fragment;
  public final ShoppingCart cart;

  public PaymentPollTask(PaymentConfirmationFragment fragment, ShoppingCart cart) {
    this.fragment = fragment;
    this.cart = cart;
  }

  @Override
  public final void run() {
    if (fragment.pollCount < 3) {
      fragment.pollCount++;
      if (!fragment.paymentComplete) {
        fragment.completeObserver = new PaymentCompleteObserver(fragment);
        io.reactivex.Single cartSingle =
            fragment.viewModel.loadCartDetails(cart.getCartNumber(), cart.getToken());
        MultiCallbackHandler handler = new MultiCallbackHandler(fragment, 11);
        cartSingle.doOnSubscribe(handler).subscribe(fragment.completeObserver);
      }
    } else if (!fragment.paymentComplete) {
      fragment.timer.cancel();
      fragment.finalMessage = "ecommerce_payment_pending_msg";
      fragment.getActivity().runOnUiThread(new AsyncTask2(2, fragment, cart));
    }
  }
}
