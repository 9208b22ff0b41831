package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

// Observer of the stored cart's details load in ShoppingCartFragment: shows the cart, or the failure dialog.
public final class CartFetchObserver extends io.reactivex.observers.DisposableSingleObserver {
   public final ShoppingCartFragment fragment;

   public CartFetchObserver(ShoppingCartFragment fragment) {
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
