package com.norsazo.views.fragments.shoppingcart;

import android.widget.AutoCompleteTextView;

public final class PrimaryAddressDismissListener implements AutoCompleteTextView.OnDismissListener {
   public final AddressFragment fragment;

   @Override
   public final void onDismiss() {
      AddressFragment fragment = this.fragment;
      // Without the flag nothing happens, so a dismissal with no selection keeps typed text.
      if (fragment.primaryAddressSelected) {
         fragment.primaryForm.deliveryAddressLine1.setText("");
         fragment.primaryForm.deliveryAddressLine2.setText("");
         fragment.primaryAddressSelected = false;
      }

   }

   public PrimaryAddressDismissListener(AddressFragment fragment) {
      this.fragment = fragment;
   }
}
