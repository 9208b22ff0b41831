/*
 * Handles two address-screen buttons, chosen by mode. Mode 0 validates the primary form and,
 * unless the same-address box is checked, the secondary form, and then sends both addresses to the
 * cart API. Any other mode calls the fragment callback's onCancel. A failed check shows one
 * localized error through showError and sends nothing. A valid submit stores a fresh
 * ShoppingCartFragmentObserver on the fragment, runs the update on an IO thread and delivers the
 * result on the main thread.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.content.Context;
import android.view.View;

import com.norsazo.ar.views.fragments.ResultConsumer;
import com.norsazo.model.shoppingcart.address.Address;
import com.norsazo.model.shoppingcart.address.AddressAttribute;
import com.norsazo.model.shoppingcart.address.AddressRequest;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.views.fragments.paintcalculator.HideProgressRunnable;

public final class AddressSubmitClickListener implements View.OnClickListener {
   /**
    * 0 selects submit; every other value selects cancel.
    */
   public final int mode;
   public final AddressFragment fragment;

   public AddressSubmitClickListener(AddressFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0: {
            AddressFragment it = this.fragment;
            boolean addressLine2Required = new ConfigFlags(it.getContext()).preferences.getBoolean("checkoutAddrLine2Required", false);
            String errorMessage;
            int isValid;
            // The second form is only checked when it is not the same as the first one
            if (!it.binding.sameAddressCheckBox.isChecked()) {
               // Fields are checked in form order and the first empty one wins. The secondary form
               // has no email check, so a filled phone field ends this chain with isValid 1.
               if (!it.isFieldFilled(it.secondaryForm.firstNameDeliveryAddr)) {
                  errorMessage = it.localize("ecommerce_addressstage_firstname_fielderror");
                  isValid = 0;
               } else if (!it.isFieldFilled(it.secondaryForm.lastNameDeliveryAddr)) {
                  errorMessage = it.localize("ecommerce_addressstage_lastname_fielderror");
                  isValid = 0;
               } else if (!it.isFieldFilled(it.secondaryForm.deliveryAddressLine1)) {
                  errorMessage = it.localize("ecommerce_addressstage_street_fielderror");
                  isValid = 0;
               } else if (addressLine2Required && !it.isFieldFilled(it.secondaryForm.deliveryAddressLine2)) {
                  errorMessage = it.localize("ecommerce_addressstage_house_fielderror");
                  isValid = 0;
               } else if (!it.isFieldFilled(it.secondaryForm.deliveryAddressCity)) {
                  errorMessage = it.localize("ecommerce_addressstage_city_fielderror");
                  isValid = 0;
               } else if (!it.isFieldFilled(it.secondaryForm.deliveryAddressPincode)) {
                  errorMessage = it.localize("ecommerce_addressstage_postcode_fielderror");
                  isValid = 0;
               } else if (it.isFieldFilled(it.secondaryForm.deliveryContactPhone)) {
                  isValid = 1;
                  errorMessage = "Please enter all required fields";
               } else {
                  errorMessage = it.localize("ecommerce_addressstage_telephonenumber_fielderror");
                  isValid = 0;
               }
            } else {
               // With the box checked, the secondary form is not checked here and is later
               // replaced by a copy of the primary values.
               isValid = 1;
               errorMessage = "Please enter all required fields";
            }

            // An error of the first form replaces the one of the second form
            primaryCheck: {
               if (!it.isFieldFilled(it.primaryForm.firstNameDeliveryAddr)) {
                  errorMessage = it.localize("ecommerce_addressstage_firstname_fielderror");
               } else if (!it.isFieldFilled(it.primaryForm.lastNameDeliveryAddr)) {
                  errorMessage = it.localize("ecommerce_addressstage_lastname_fielderror");
               } else if (!it.isFieldFilled(it.primaryForm.deliveryAddressLine1)) {
                  errorMessage = it.localize("ecommerce_addressstage_street_fielderror");
               } else if (addressLine2Required && !it.isFieldFilled(it.primaryForm.deliveryAddressLine2)) {
                  errorMessage = it.localize("ecommerce_addressstage_house_fielderror");
               } else if (!it.isFieldFilled(it.primaryForm.deliveryAddressCity)) {
                  errorMessage = it.localize("ecommerce_addressstage_city_fielderror");
               } else if (!it.isFieldFilled(it.primaryForm.deliveryAddressPincode)) {
                  errorMessage = it.localize("ecommerce_addressstage_postcode_fielderror");
               } else if (!it.isFieldFilled(it.primaryForm.deliveryContactPhone)) {
                  errorMessage = it.localize("ecommerce_addressstage_telephonenumber_fielderror");
               } else {
                  if (it.isFieldFilled(it.primaryForm.deliveryContactEmail)) {
                     break primaryCheck;
                  }
                  errorMessage = it.localize("ecommerce_addressstage_emailaddress_fielderror");
               }
               isValid = 0;
            }

            // showError gets the single message left by the checks above.
            if (isValid == 0) {
               it.showError(errorMessage);
            }

            if (isValid != 0) {
               Context context = it.getContext();
               // The country code is read from the shared configuration preferences and is null if
               // never stored. The same code goes into both addresses.
               String countryCode = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE).getString("solidusCountryCode", null);
               // Street and house are used as typed; the other primary values are trimmed of
               // surrounding spaces.
               String streetPrimary = it.primaryForm.deliveryAddressLine1.getText().toString();
               String housePrimary = it.primaryForm.deliveryAddressLine2.getText().toString();
               String cityPrimary = it.primaryForm.deliveryAddressCity.getText().toString().trim();
               String firstNamePrimary = it.primaryForm.firstNameDeliveryAddr.getText().toString().trim();
               String lastNamePrimary = it.primaryForm.lastNameDeliveryAddr.getText().toString().trim();
               String phoneNumberPrimary = it.primaryForm.deliveryContactPhone.getText().toString().trim();
               String postCodePrimary = it.primaryForm.deliveryAddressPincode.getText().toString().trim();
               String emailPrimary = it.primaryForm.deliveryContactEmail.getText().toString().trim();
               AddressAttribute primaryAddress = new AddressAttribute(streetPrimary, housePrimary, cityPrimary, countryCode, firstNamePrimary, lastNamePrimary, phoneNumberPrimary, postCodePrimary);
               AddressAttribute secondaryAddress;
               // A checked box builds a separate AddressAttribute from the same primary values.
               if (it.binding.sameAddressCheckBox.isChecked()) {
                  secondaryAddress = new AddressAttribute(streetPrimary, housePrimary, cityPrimary, countryCode, firstNamePrimary, lastNamePrimary, phoneNumberPrimary, postCodePrimary);
               } else {
                  // Secondary values go in exactly as entered, with no trim.
                  String street = it.secondaryForm.deliveryAddressLine1.getText().toString();
                  String house = it.secondaryForm.deliveryAddressLine2.getText().toString();
                  String city = it.secondaryForm.deliveryAddressCity.getText().toString();
                  String firstName = it.secondaryForm.firstNameDeliveryAddr.getText().toString();
                  String lastName = it.secondaryForm.lastNameDeliveryAddr.getText().toString();
                  String phoneNumber = it.secondaryForm.deliveryContactPhone.getText().toString();
                  String postCode = it.secondaryForm.deliveryAddressPincode.getText().toString();
                  secondaryAddress = new AddressAttribute(street, house, city, countryCode, firstName, lastName, phoneNumber, postCode);
               }

               // The secondary address is passed first and the primary second; only the primary
               // email is sent.
               Address address = new Address(secondaryAddress, primaryAddress, emailPrimary);
               // A new observer replaces any earlier one held by the fragment before the request
               // is built.
               it.observer = new ShoppingCartFragmentObserver(it);
               // subscribeOn puts the update call on the IO scheduler, and observeOn below
               // delivers its outcome on the Android main thread.
               io.reactivex.Single saveRequest = it.viewModel.apiService.updateAddress(it.cartNumber, it.cartToken, new AddressRequest(address))
                     .subscribeOn(io.reactivex.schedulers.Schedulers.io());
               io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
               io.reactivex.Single observedRequest = saveRequest.observeOn(mainScheduler);
               // doOnSubscribe runs ResultConsumer mode 5 as soon as the chain is subscribed,
               // before any response arrives.
               ResultConsumer showProgress = new ResultConsumer(it, 5);
               io.reactivex.Single startedRequest = observedRequest.doOnSubscribe(showProgress);
               // doFinally runs HideProgressRunnable mode 2 once the request succeeds, fails or is
               // disposed.
               HideProgressRunnable hideProgress = new HideProgressRunnable(it, 2);
               startedRequest.doFinally(hideProgress).subscribe(it.observer);
            }
            break;
         }
         default:
            // Every mode other than 0 ends here and cancels through the fragment callback without
            // any validation.
            this.fragment.callback.onCancel();
      }
   }
}
