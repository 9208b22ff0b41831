/*
 * Handles the first cart fetch after payment. A cart that is already "complete", in any case,
 * hides the full-screen spinner and posts an AsyncTask2 with the cart to the UI thread; any other
 * state starts the retry timer. Errors show a message dialog.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.viewmodels.fragmentviewmodel.AsyncTask2;

import retrofit2.HttpException;

public final class PaymentStatusObserver extends io.reactivex.observers.DisposableSingleObserver {
  public final PaymentConfirmationFragment fragment;

  public PaymentStatusObserver(PaymentConfirmationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object value) {
    ShoppingCart shoppingCart = (ShoppingCart) value;
    if (shoppingCart.getState().equalsIgnoreCase("complete")) {
      fragment.binding.fullScreenProgressBar.progressBar.setVisibility(View.GONE);
      fragment.getActivity().runOnUiThread(new AsyncTask2(2, fragment, shoppingCart));
    } else {
      fragment.startRetryTimer(shoppingCart);
    }
  }

  @Override
  public final void onError(Throwable e) {
    // HTTP 409 counts as a payment still being processed, so the cart count is reset to 0 and the
    // processing message is shown; every other failure, including non-HTTP ones, gets the generic
    // error message.
    if (e instanceof HttpException && ((HttpException) e).code() == 409) {
      fragment.viewModel.updateCartCount(0);
      PaymentConfirmationFragment.showErrorDialog(fragment, "ecommerce_paymentstage_processing_message");
      androidx.appcompat.b_2.V(fragment.cartNumber, "ecommerce_paymentstage_processing_message");
    } else {
      PaymentConfirmationFragment.showErrorDialog(fragment, "ecommerce_generic_error_msg");
      androidx.appcompat.b_2.V(fragment.cartNumber, "ecommerce_generic_error_msg");
    }
  }
}
