/*
 * Click listener that calls AddressFragment.toggleFlag with its fragment and the fixed flag given
 * at construction, ignoring the clicked view.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

public final class ToggleFlagClickListener implements View.OnClickListener {
   public final AddressFragment fragment;
   public final boolean flag;

   public ToggleFlagClickListener(AddressFragment fragment, boolean flag) {
      this.fragment = fragment;
      this.flag = flag;
   }

   @Override
   public final void onClick(View it) {
      AddressFragment.toggleFlag(this.fragment, this.flag);
   }
}
