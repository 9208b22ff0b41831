/*
 * Observes a cart-item removal. The cart progress bar shows until the result arrives, and then the
 * cart is redrawn or a failure error is shown.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

public final class CartRemoveObserver extends io.reactivex.observers.DisposableSingleObserver {
   public final ShoppingCartFragment fragment;
   /**
    * Unboxed in onSuccess, so it must be non-null; true asks for a removal toast.
    */
   public final Boolean showMessage;

   @Override
   public final void onStart() {
      // onStart runs on subscription, before any result, so the bar stays visible while the
      // request is pending.
      this.fragment.binding.loadingLayout.progressBar.setVisibility(View.VISIBLE);
   }

   @Override
   public final void onSuccess(Object result) {
      ShoppingCart cart = (ShoppingCart) result;
      this.fragment.binding.loadingLayout.progressBar.setVisibility(View.GONE);
      if (this.showMessage) {
         Fragment host = this.fragment;
         // The toast needs a context, so a detached fragment skips it. Blank text for
         // ecommerce_product_removed also shows nothing.
         if (host.getContext() != null) {
            String message = androidx.appcompat.c_2.p(host.getContext(), "ecommerce_product_removed");
            if (!message.trim().isEmpty()) {
               Toast.makeText(host.getContext(), message, Toast.LENGTH_LONG).show();
            }
         }
      }

      // The cart view is updated whether or not a toast was shown.
      ShoppingCartFragment.updateCartView(this.fragment, cart);
   }

   @Override
   public final void onError(Throwable e) {
      this.fragment.binding.loadingLayout.progressBar.setVisibility(View.GONE);
      this.fragment.showFailedError(false);
   }

   public CartRemoveObserver(ShoppingCartFragment fragment, Boolean showMessage) {
      this.fragment = fragment;
      this.showMessage = showMessage;
   }
}
