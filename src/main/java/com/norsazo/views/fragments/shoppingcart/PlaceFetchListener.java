/*
 * Fills one address form from a fetched Google Places result. The place is mapped to JSON, and its
 * address1, postcode and city values go into the street, postcode and city fields. Target 0 fills
 * the primary form; any other value fills the secondary form.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.adapters.PlaceJsonMapper;
import com.norsazo.utils.AppUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlaceFetchListener implements OnSuccessListener {
   public final AddressFragment fragment;
   public final int target;

   @Override
   public final void onSuccess(Object result) {
      AddressFragment fragment = this.fragment;
      int target = this.target;
      FetchPlaceResponse response = (FetchPlaceResponse) result;
      Place place = response.getPlace();
      // Hides the keyboard for whichever view currently has focus in the host activity.
      AppUtils.hideKeyboard(fragment.requireActivity().getCurrentFocus());

      try {
         JSONObject output = PlaceJsonMapper.mapToJson(place);
         if (target == 0) {
            fragment.primaryAddressSelected = true;
            fragment.primaryForm.deliveryAddressLine1.setText(output.getString("address1"));
            fragment.primaryForm.deliveryAddressPincode.setText(output.getString("postcode"));
            fragment.primaryForm.deliveryAddressCity.setText(output.getString("city"));
            fragment.primaryForm.deliveryAddressLine2.requestFocus();
         } else {
            fragment.secondaryAddressSelected = true;
            fragment.secondaryForm.deliveryAddressLine1.setText(output.getString("address1"));
            fragment.secondaryForm.deliveryAddressPincode.setText(output.getString("postcode"));
            fragment.secondaryForm.deliveryAddressCity.setText(output.getString("city"));
            fragment.secondaryForm.deliveryAddressLine2.requestFocus();
         }
      } catch (JSONException e) {
         // A key missing from the mapped JSON makes getString throw, and the exception is rethrown
         // unchecked. Fields set before the failing key keep their new text.
         throw new RuntimeException(e);
      }

   }

   public PlaceFetchListener(AddressFragment fragment, int target) {
      this.fragment = fragment;
      this.target = target;
   }
}
