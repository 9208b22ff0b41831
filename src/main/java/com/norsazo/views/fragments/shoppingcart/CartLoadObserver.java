/*
 * Receives the result of a cart load: success casts it to ShoppingCart and opens delivery options
 * with it, while failure shows the fragment's failure error with false.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

public final class CartLoadObserver extends io.reactivex.observers.DisposableSingleObserver {
   public final ShoppingCartFragment fragment;

   @Override
   public final void onSuccess(Object result) {
      ShoppingCart cart = (ShoppingCart) result;
      this.fragment.openDeliveryOptions(cart);
   }

   @Override
   public final void onError(Throwable e) {
      this.fragment.showFailedError(false);
   }

   public CartLoadObserver(ShoppingCartFragment fragment) {
      this.fragment = fragment;
   }
}
