/*
 * Handles the result of a request started by AddressFragment. On success it logs
 * "add_shipping_info" with the cart number, hides the progress bar and opens
 * DeliveryOptionsFragment with the same cart number and token. On error it starts from the generic
 * localized message and reads a JSON "errors" object from the HTTP error body, if there is one.
 * For each known key it finds there, it flags the matching field and replaces the message.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.os.Bundle;
import android.view.View;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.views.activities.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.HttpException;

public final class ShoppingCartFragmentObserver extends io.reactivex.observers.DisposableSingleObserver {

    public final AddressFragment fragment;

    /**
     * constructor that is referring to address fragment
     *
     * @param fragment instance of fragment
     */
    public ShoppingCartFragmentObserver(AddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        // Uses the fragment's cartNumber, which must already be set when this observer is
        // subscribed.
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("transaction_id", fragment.cartNumber);
        AnalyticsHelper.getInstance().logEvent(analyticsBundle, "add_shipping_info");
        Bundle bundle = new Bundle();
        bundle.putString("cart_number", fragment.cartNumber);
        bundle.putString("cart_token", fragment.cartToken);
        // Hidden before navigating, so the spinner does not stay visible if the user comes back to
        // this screen.
        fragment.binding.progressLayout.progressBar.setVisibility(View.GONE);
        DeliveryOptionsFragment deliveryOptionsFragment = new DeliveryOptionsFragment();
        deliveryOptionsFragment.setArguments(bundle);
        ((MainActivity) fragment.getActivity()).showChildFragment(deliveryOptionsFragment, "ecommerce_fragment");
    }

    @Override
    public final void onError(Throwable e) {
        // The generic message is kept when any step below fails: a non-HTTP error fails the cast,
        // an unreadable body throws while reading, and a missing body gives NullPointerException.
        String errorMessage = fragment.localize("ecommerce_generic_error_msg");
        try {
            HttpException exception = (HttpException) e;
            String errorJson = exception.response().errorBody().string();
            JsonObject jsonObject = (JsonObject) new Gson().fromJson(errorJson, JsonObject.class);
            if (jsonObject != null && jsonObject.has("errors")) {
                // The cast assumes "errors" is a JSON object; any other shape throws and the
                // generic message stays.
                JsonObject error = (JsonObject) jsonObject.get("errors");
                if (error.has("ship_address_address1")) {
                    fragment.setFieldError(fragment.primaryForm.deliveryAddressLine1, true, false);
                    // toString on the first array element keeps JSON quoting, so ["is required"]
                    // yields the text "is required" inside double quotes.
                    errorMessage = error.get("ship_address_address1").getAsJsonArray().get(0).toString();
                }
                // Checks run in a fixed order and each match overwrites the message, so errors for
                // both email and ship_address.phone flag both fields and show the phone message.
                if (error.has("email")) {
                    fragment.setFieldError(fragment.primaryForm.deliveryContactEmail, true, false);
                    errorMessage = fragment.localize("ecommerce_addressstage_emailaddress_fielderror");
                }
                // bill_address keys flag fields in secondaryForm, and ship_address keys flag
                // fields in primaryForm.
                if (error.has("bill_address.zipcode")) {
                    fragment.setFieldError(fragment.secondaryForm.deliveryAddressPincode, true, false);
                    errorMessage = fragment.localize("ecommerce_addressstage_postcode_fielderror");
                }
                if (error.has("ship_address.zipcode")) {
                    fragment.setFieldError(fragment.primaryForm.deliveryAddressPincode, true, false);
                    errorMessage = fragment.localize("ecommerce_addressstage_postcode_fielderror");
                }
                if (error.has("ship_address.phone")) {
                    fragment.setFieldError(fragment.primaryForm.deliveryContactPhone, true, false);
                    errorMessage = fragment.localize("ecommerce_addressstage_telephonenumber_fielderror");
                }
                if (error.has("bill_address.phone")) {
                    fragment.setFieldError(fragment.secondaryForm.deliveryContactPhone, true, false);
                    errorMessage = fragment.localize("ecommerce_addressstage_telephonenumber_fielderror");
                }
            }
        } catch (Exception ex) {
            // keep the generic error message
        }
        e.getMessage();
        // Shows the last message chosen, or the generic one when nothing matched.
        fragment.showError(errorMessage);
    }
}
