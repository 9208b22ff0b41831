/*
 * Reports a coupon-code request in the discount row, which must be the last item of the cart
 * adapter. Success stores the server's success text, refreshes that row and reloads the cart.
 * Failure marks the row as errored, keeps the entered code and tries to read an error text from
 * the HTTP error body.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.DiscountItem;
import com.norsazo.model.shoppingcart.couponcode.CouponCode;
import com.norsazo.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.HttpException;

public final class CouponCodeObserver extends io.reactivex.observers.DisposableSingleObserver {
   public final ShoppingCartFragment fragment;
   public final String couponCode;

   @Override
   public final void onSuccess(Object result) {
      CouponCode discountResponce = (CouponCode) result;
      // Casting the last item fails if the list is empty or ends with another item type.
      ArrayList items = this.fragment.adapter.items;
      ((DiscountItem) items.get(items.size() - 1)).setSuccessMessage(discountResponce.getSuccess());
      this.fragment.adapter.notifyItemChanged(items.size() - 1);
      ShoppingCartFragment fragment = this.fragment;
      fragment.fetchCart(fragment.cartNumber, fragment.cartToken);
   }

   @Override
   public final void onError(Throwable error) {
      error.getLocalizedMessage();
      ArrayList items = this.fragment.adapter.items;
      DiscountItem obj = (DiscountItem) items.get(items.size() - 1);
      obj.setError(true);
      obj.setDiscountCode(this.couponCode);

      try {
         // A non-HTTP error, a missing body or unreadable JSON throws here and is caught below.
         // The error flag stays set and the previous error message is left untouched.
         String errorBody = ((HttpException) error).response().errorBody().string();
         CouponCode discountResponce = (CouponCode) new Gson().fromJson(errorBody, CouponCode.class);
         if (!AppUtils.isNullOrEmpty(discountResponce.getError())) {
            obj.setErrorMessage(discountResponce.getError());
         } else {
            // A null or empty server error still sets an empty message, replacing any earlier one.
            obj.setErrorMessage("");
         }
      } catch (Exception parseError) {
         parseError.getMessage();
      }

      this.fragment.adapter.notifyItemChanged(items.size() - 1);
   }

   public CouponCodeObserver(ShoppingCartFragment fragment, String couponCode) {
      this.fragment = fragment;
      this.couponCode = couponCode;
   }
}
