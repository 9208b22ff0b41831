package com.norsazo.views.fragments.shoppingcart;

import android.widget.AutoCompleteTextView;

public final class SecondaryAddressDismissListener implements AutoCompleteTextView.OnDismissListener {
   public final AddressFragment fragment;

   @Override
   public final void onDismiss() {
      AddressFragment fragment = this.fragment;
      // Without the flag nothing happens. PlaceFetchListener and SuggestionItemClickListener are
      // what set it.
      if (fragment.secondaryAddressSelected) {
         fragment.secondaryForm.deliveryAddressLine1.setText("");
         fragment.secondaryForm.deliveryAddressLine2.setText("");
         fragment.secondaryAddressSelected = false;
      }

   }

   public SecondaryAddressDismissListener(AddressFragment fragment) {
      this.fragment = fragment;
   }
}
