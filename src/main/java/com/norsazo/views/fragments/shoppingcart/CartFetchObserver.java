package com.norsazo.views.fragments.shoppingcart;

import android.text.TextUtils;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

// Observer of the stored cart's details load in ShoppingCartFragment: shows the cart (the empty cart once its order is complete), or the failure dialog.
public final class CartFetchObserver extends io.reactivex.observers.DisposableSingleObserver {
   public final ShoppingCartFragment fragment;

   public CartFetchObserver(ShoppingCartFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onSuccess(Object result) {
      ShoppingCart cart = (ShoppingCart) result;
      if (TextUtils.equals(cart.getState(), "complete")) {
         this.fragment.viewModel.clearCartPreferences();
         this.fragment.showEmptyCart();
         return;
      }
      ShoppingCartFragment.updateCartView(this.fragment, cart);
   }

   @Override
   public final void onError(Throwable e) {
      this.fragment.showFailedError(false);
   }
}
