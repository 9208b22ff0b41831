/*
 * Consumer that makes the cart fragment's progress bar visible; the accepted value is ignored.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer implements Consumer {
   public final int mode;
   public final ShoppingCartFragment fragment;

   public ShowLoadingConsumer(ShoppingCartFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object disposable) {
      // Both branches show the bar, so the mode does not change the outcome. This is the reverse
      // of HideLoadingAction.
      switch (this.mode) {
         case 0: {
            this.fragment.binding.loadingLayout.progressBar.setVisibility(View.VISIBLE);
            break;
         }
         default: {
            this.fragment.binding.loadingLayout.progressBar.setVisibility(View.VISIBLE);
         }
      }
   }
}
