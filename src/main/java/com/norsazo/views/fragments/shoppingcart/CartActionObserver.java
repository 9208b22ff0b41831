package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

// Observer of a cart action in ShoppingCartFragment whose result is the updated cart: shows it, or the failure dialog.
public final class CartActionObserver extends io.reactivex.observers.DisposableSingleObserver {
   public final ShoppingCartFragment fragment;

   public CartActionObserver(ShoppingCartFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onSuccess(Object result) {
      ShoppingCartFragment.updateCartView(this.fragment, (ShoppingCart) result);
   }

   @Override
   public final void onError(Throwable e) {
      this.fragment.showFailedError(false);
   }
}
