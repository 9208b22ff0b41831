/*
 * RxJava action that hides the cart fragment's progress bar.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
   public final int mode;
   public final ShoppingCartFragment fragment;

   public HideLoadingAction(ShoppingCartFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      // Both branches hide the bar, so the mode passed in makes no difference.
      switch (this.mode) {
         case 0:
            this.fragment.binding.loadingLayout.progressBar.setVisibility(View.GONE);
            break;
         default:
            this.fragment.binding.loadingLayout.progressBar.setVisibility(View.GONE);
      }
   }
}
