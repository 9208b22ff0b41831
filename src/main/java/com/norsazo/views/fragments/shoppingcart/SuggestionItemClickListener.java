/*
 * Handles a tap on a list item by marking the secondary form as place-filled, then passing the
 * tapped position to selectSuggestion with 1.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;
import android.widget.AdapterView;

public final class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
   public final AddressFragment fragment;

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      AddressFragment it = this.fragment;
      it.secondaryAddressSelected = true;
      it.selectSuggestion(position, 1);
   }

   public SuggestionItemClickListener(AddressFragment fragment) {
      this.fragment = fragment;
   }
}
