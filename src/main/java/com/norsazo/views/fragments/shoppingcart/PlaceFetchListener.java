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
      AppUtils.hideKeyboard(fragment.requireActivity().getCurrentFocus());

      try {
         JSONObject output = PlaceJsonMapper.mapToJson(place);
         if (target == 0) {
            fragment.primaryAddressSelected = true;
            fragment.primaryForm.streetInput.setText(output.getString("address1"));
            fragment.primaryForm.postcodeInput.setText(output.getString("postcode"));
            fragment.primaryForm.cityInput.setText(output.getString("city"));
            fragment.primaryForm.houseNumberInput.requestFocus();
         } else {
            fragment.secondaryAddressSelected = true;
            fragment.secondaryForm.streetInput.setText(output.getString("address1"));
            fragment.secondaryForm.postcodeInput.setText(output.getString("postcode"));
            fragment.secondaryForm.cityInput.setText(output.getString("city"));
            fragment.secondaryForm.houseNumberInput.requestFocus();
         }
      } catch (JSONException e) {
         throw new RuntimeException(e);
      }

   }

   public PlaceFetchListener(AddressFragment fragment, int target) {
      this.fragment = fragment;
      this.target = target;
   }
}
