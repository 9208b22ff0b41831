/*
 * Dialog callback that starts checkout tracking for a cart once the connectivity rules pass.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.utils.LoginManager;

public final class ProceedCheckoutCallback implements ErrorDialogUtils.DialogCallback {
   public final ShoppingCartFragment fragment;
   public final LoginManager permissionHelper;
   public final String permission;
   public final ShoppingCart cart;

   @Override
   public final void onAction() {
      ShoppingCartFragment fragment = this.fragment;
      LoginManager permissionHelper = this.permissionHelper;
      String permission = this.permission;
      ShoppingCart cart = this.cart;
      // With a refresh token, the login manager's checkConnectivity decides, given the activity
      // and the permission string. A false result does nothing here.
      if (permissionHelper.hasRefreshToken()) {
         if (permissionHelper.checkConnectivity(fragment.requireActivity(), permission)) {
            fragment.trackBeginCheckout(cart);
         }
      } else if (ErrorDialogUtils.isNetworkAvailable(fragment.requireContext())) {
         fragment.trackBeginCheckout(cart);
      } else {
         // When offline without a token, the two localized strings are joined with one space and
         // shown in a message dialog with a null third argument.
         ErrorDialogUtils.showMessageDialog(fragment.requireContext(),
               androidx.appcompat.c_2.p(fragment.getContext(), "akzo_storelocator_network_error_msg") + " "
               + androidx.appcompat.c_2.p(fragment.getContext(), "akzo_storelocator_connection_error_msg"), null);
      }

   }

   public ProceedCheckoutCallback(ShoppingCartFragment fragment, LoginManager permissionHelper, String permission, String errorListener, ShoppingCart cart) {
      this.fragment = fragment;
      this.permissionHelper = permissionHelper;
      this.permission = permission;
      this.cart = cart;
   }
}
