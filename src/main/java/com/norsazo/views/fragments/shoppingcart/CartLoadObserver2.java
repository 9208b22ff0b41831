/*
 * Continues the payment flow after a cart load succeeds by asking the fragment to fetch payment
 * methods, ignoring the loaded value; on failure it shows the fragment's questionnaire error
 * message in a dialog.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.utils.ErrorDialogUtils;

public final class CartLoadObserver2 extends io.reactivex.observers.DisposableSingleObserver<Object> {
  public final PaymentFragment fragment;

  public CartLoadObserver2(PaymentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object value) {
    fragment.fetchPaymentMethods();
  }

  @Override
  public final void onError(Throwable throwable) {
    ErrorDialogUtils.showTitleDialogFromText(
            fragment.requireContext(), fragment.questionnaireErrorMessage, false);
  }
}
