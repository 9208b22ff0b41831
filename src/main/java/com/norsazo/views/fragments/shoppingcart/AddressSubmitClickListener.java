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
               if (!it.isFieldFilled(it.secondaryForm.firstNameInput)) {
                  errorMessage = it.localize("ecommerce_addressstage_firstname_fielderror");
                  isValid = 0;
               } else if (!it.isFieldFilled(it.secondaryForm.lastNameInput)) {
                  errorMessage = it.localize("ecommerce_addressstage_lastname_fielderror");
                  isValid = 0;
               } else if (!it.isFieldFilled(it.secondaryForm.streetInput)) {
                  errorMessage = it.localize("ecommerce_addressstage_street_fielderror");
                  isValid = 0;
               } else if (addressLine2Required && !it.isFieldFilled(it.secondaryForm.houseNumberInput)) {
                  errorMessage = it.localize("ecommerce_addressstage_house_fielderror");
                  isValid = 0;
               } else if (!it.isFieldFilled(it.secondaryForm.cityInput)) {
                  errorMessage = it.localize("ecommerce_addressstage_city_fielderror");
                  isValid = 0;
               } else if (!it.isFieldFilled(it.secondaryForm.postcodeInput)) {
                  errorMessage = it.localize("ecommerce_addressstage_postcode_fielderror");
                  isValid = 0;
               } else if (it.isFieldFilled(it.secondaryForm.phoneInput)) {
                  isValid = 1;
                  errorMessage = "Please enter all required fields";
               } else {
                  errorMessage = it.localize("ecommerce_addressstage_telephonenumber_fielderror");
                  isValid = 0;
               }
            } else {
               isValid = 1;
               errorMessage = "Please enter all required fields";
            }

            // An error of the first form replaces the one of the second form
            primaryCheck: {
               if (!it.isFieldFilled(it.primaryForm.firstNameInput)) {
                  errorMessage = it.localize("ecommerce_addressstage_firstname_fielderror");
               } else if (!it.isFieldFilled(it.primaryForm.lastNameInput)) {
                  errorMessage = it.localize("ecommerce_addressstage_lastname_fielderror");
               } else if (!it.isFieldFilled(it.primaryForm.streetInput)) {
                  errorMessage = it.localize("ecommerce_addressstage_street_fielderror");
               } else if (addressLine2Required && !it.isFieldFilled(it.primaryForm.houseNumberInput)) {
                  errorMessage = it.localize("ecommerce_addressstage_house_fielderror");
               } else if (!it.isFieldFilled(it.primaryForm.cityInput)) {
                  errorMessage = it.localize("ecommerce_addressstage_city_fielderror");
               } else if (!it.isFieldFilled(it.primaryForm.postcodeInput)) {
                  errorMessage = it.localize("ecommerce_addressstage_postcode_fielderror");
               } else if (!it.isFieldFilled(it.primaryForm.phoneInput)) {
                  errorMessage = it.localize("ecommerce_addressstage_telephonenumber_fielderror");
               } else {
                  if (it.isFieldFilled(it.primaryForm.emailInput)) {
                     break primaryCheck;
                  }
                  errorMessage = it.localize("ecommerce_addressstage_emailaddress_fielderror");
               }
               isValid = 0;
            }

            if (isValid == 0) {
               it.showError(errorMessage);
            }

            if (isValid != 0) {
               Context context = it.getContext();
               String countryCode = new SharedPreferenceManager(context, "norsazo_configurations", 0).getString("solidusCountryCode", null);
               String streetPrimary = it.primaryForm.streetInput.getText().toString();
               String housePrimary = it.primaryForm.houseNumberInput.getText().toString();
               String cityPrimary = it.primaryForm.cityInput.getText().toString().trim();
               String firstNamePrimary = it.primaryForm.firstNameInput.getText().toString().trim();
               String lastNamePrimary = it.primaryForm.lastNameInput.getText().toString().trim();
               String phoneNumberPrimary = it.primaryForm.phoneInput.getText().toString().trim();
               String postCodePrimary = it.primaryForm.postcodeInput.getText().toString().trim();
               String emailPrimary = it.primaryForm.emailInput.getText().toString().trim();
               AddressAttribute primaryAddress = new AddressAttribute(streetPrimary, housePrimary, cityPrimary, countryCode, firstNamePrimary, lastNamePrimary, phoneNumberPrimary, postCodePrimary);
               AddressAttribute secondaryAddress;
               if (it.binding.sameAddressCheckBox.isChecked()) {
                  secondaryAddress = new AddressAttribute(streetPrimary, housePrimary, cityPrimary, countryCode, firstNamePrimary, lastNamePrimary, phoneNumberPrimary, postCodePrimary);
               } else {
                  String street = it.secondaryForm.streetInput.getText().toString();
                  String house = it.secondaryForm.houseNumberInput.getText().toString();
                  String city = it.secondaryForm.cityInput.getText().toString();
                  String firstName = it.secondaryForm.firstNameInput.getText().toString();
                  String lastName = it.secondaryForm.lastNameInput.getText().toString();
                  String phoneNumber = it.secondaryForm.phoneInput.getText().toString();
                  String postCode = it.secondaryForm.postcodeInput.getText().toString();
                  secondaryAddress = new AddressAttribute(street, house, city, countryCode, firstName, lastName, phoneNumber, postCode);
               }

               Address address = new Address(secondaryAddress, primaryAddress, emailPrimary);
               it.observer = new ShoppingCartFragmentObserver(it);
               io.reactivex.Single saveRequest = it.viewModel.apiService.updateAddress(it.cartNumber, it.cartToken, new AddressRequest(address))
                     .subscribeOn(io.reactivex.schedulers.Schedulers.io());
               io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
               io.reactivex.Single observedRequest = saveRequest.observeOn(mainScheduler);
               ResultConsumer showProgress = new ResultConsumer(it, 5);
               io.reactivex.Single startedRequest = observedRequest.doOnSubscribe(showProgress);
               HideProgressRunnable hideProgress = new HideProgressRunnable(it, 2);
               startedRequest.doFinally(hideProgress).subscribe(it.observer);
            }
            break;
         }
         default:
            this.fragment.callback.onCancel();
      }
   }
}
