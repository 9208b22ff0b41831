/*
 * Hides the payment fragment's progress bar when run; as an RxJava Action, it fires at whichever
 * stream event the caller attaches it to.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

import io.reactivex.functions.Action;

public final class HideLoadingAction2 implements Action {
  public final PaymentFragment fragment;

  public HideLoadingAction2(PaymentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    fragment.binding.progressLayout.progressBar.setVisibility(View.GONE);
  }
}
