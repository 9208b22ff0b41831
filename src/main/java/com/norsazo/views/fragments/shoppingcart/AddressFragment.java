/*
 * Runs the checkout address step with a shipping form and a billing form. onCreate reads the cart
 * number and token from the arguments and creates the shared static Places client once. Typing at
 * least three characters in either street field requests Places predictions. The predictions fill
 * one list and one adapter that both fields share. Picking a prediction fetches that place's
 * address components for the chosen form and ends the autocomplete session. The same-address box
 * hides or shows the billing form. The back, continue and summary buttons go to listener classes,
 * and the pending observer is disposed with the view.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.listeners2.ClickActionListener;
import app.listeners2.ClickListener2;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.databinding.DeliveryAddressBaseBinding;
import com.norsazo.databinding.FragmentAddressBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ToolbarExemptFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Address step of the checkout: shipping (primary) and billing (secondary) address forms with Google Places suggestions; continue saves them on the cart.
public class AddressFragment extends BaseFragment implements ToolbarExemptFragment {

    // Back action of the address step.
    public interface Callback {
        void onCancel();
    }

    // Click action of the step's back button.
    public interface ActionHandler {
        void handle();
    }

    /**
     * Static and shared by every instance; it stays null while Places is not initialized, and all
     * suggestion calls are then skipped.
     */
    public static PlacesClient placesClient;

    public FragmentAddressBinding binding;
    public DeliveryAddressBaseBinding primaryForm;
    public DeliveryAddressBaseBinding secondaryForm;
    public CartViewModel viewModel;
    public ShoppingCartFragmentObserver observer;
    public String cartNumber;
    public String cartToken;
    public boolean primaryAddressSelected;
    public boolean secondaryAddressSelected;
    /**
     * Shared by both street fields, so either dropdown lists the most recent predictions,
     * whichever field asked for them.
     */
    public ArrayAdapter<String> adapter;
    /**
     * Kept in the same order as the adapter entries, so a dropdown position indexes this list in
     * selectSuggestion.
     */
    public final List<AutocompletePrediction> predictions = new ArrayList<>();
    /**
     * Created on the first query and used for the following fetch, then nulled, so typing after a
     * selection starts a new session.
     */
    public AutocompleteSessionToken sessionToken;
    public final Callback callback = new Callback() {
        @Override
        public void onCancel() {
            // Pops one back stack entry, back to the screen below the address step.
            popToRoot(false);
        }
    };
    public final ActionHandler actionHandler = new ActionHandler() {
        @Override
        public void handle() {
            callback.onCancel();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, cartNumber and cartToken stay null.
        if (getArguments() != null) {
            cartNumber = getArguments().getString("cart_number");
            cartToken = getArguments().getString("cart_token");
        }
        viewModel = new ViewModelProvider(this).get(CartViewModel.class);
        if (placesClient == null && Places.isInitialized()) {
            // The application context is used because this static client outlives any one
            // fragment.
            placesClient = Places.createClient(requireContext().getApplicationContext());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentAddressBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false);
        primaryForm = binding.primaryAddressForm;
        secondaryForm = binding.secondaryAddressForm;
        binding.progressLayout.progressBar.setVisibility(View.GONE);
        AnalyticsHelper.getInstance().setScreen(AddressFragment.class, "address");

        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, new ArrayList<String>());
        setUpSuggestions(primaryForm.deliveryAddressLine1);
        setUpSuggestions(secondaryForm.deliveryAddressLine1);
        // A suggestion picked in the shipping field is filled into form 0.
        primaryForm.deliveryAddressLine1.setOnItemClickListener((parent, view, position, id) -> selectSuggestion(position, 0));
        secondaryForm.deliveryAddressLine1.setOnItemClickListener(new SuggestionItemClickListener(this));
        primaryForm.deliveryAddressLine1.setOnDismissListener(new PrimaryAddressDismissListener(this));
        secondaryForm.deliveryAddressLine1.setOnDismissListener(new SecondaryAddressDismissListener(this));

        // the billing form has no e-mail field of its own: the shipping one is sent
        secondaryForm.deliveryContactEmail.setVisibility(View.GONE);
        binding.sameAddressCheckBox.setText(localize("ecommerce_addressstage_sameaddress_title"));
        binding.sameAddressCheckBox.setOnClickListener(new ToggleFlagClickListener(this, false));
        // Applies the box's current state to the billing form without toggling it.
        toggleFlag(this, false);

        binding.orderSummaryButton.setOnClickListener(new ClickListener2(this, 24));
        binding.continueButton.setOnClickListener(new AddressSubmitClickListener(this, 0));
        binding.backButton.setOnClickListener(new ClickActionListener(this, 18));
        return binding.getRoot();
    }

    // Same-address check box: when flip is set the box is toggled first; the billing form shows only for a different billing address.
    public static void toggleFlag(AddressFragment fragment, boolean flip) {
        if (flip) {
            fragment.binding.sameAddressCheckBox.setChecked(!fragment.binding.sameAddressCheckBox.isChecked());
        }
        fragment.secondaryForm.getRoot().setVisibility(fragment.binding.sameAddressCheckBox.isChecked() ? View.GONE : View.VISIBLE);
    }

    // Asks Places for address suggestions while the street is typed.
    public final void setUpSuggestions(AutoCompleteTextView streetInput) {
        streetInput.setHint(localize("ecommerce_addressstage_street_fieldhint"));
        streetInput.setAdapter(adapter);
        // Matches the length check in afterTextChanged, so the dropdown and the requests both
        // start at three characters.
        streetInput.setThreshold(3);
        streetInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stops while a picked suggestion is written into the field, which would otherwise
                // query its own text. Also stops below three characters; for example, "Ke" sends
                // nothing.
                if (placesClient == null || streetInput.isPerformingCompletion() || s.length() < streetInput.getThreshold()) {
                    return;
                }
                if (sessionToken == null) {
                    sessionToken = AutocompleteSessionToken.newInstance();
                }
                FindAutocompletePredictionsRequest.Builder request = FindAutocompletePredictionsRequest.builder()
                        .setQuery(s.toString())
                        .setSessionToken(sessionToken);
                // A stored country code restricts the predictions to that one country; a null or
                // empty code sends no restriction.
                String countryCode = new SharedPreferenceManager(getContext(), "norsazo_configurations", Context.MODE_PRIVATE).getString("solidusCountryCode", null);
                if (countryCode != null && !countryCode.isEmpty()) {
                    request.setCountries(Collections.singletonList(countryCode));
                }
                // Only a success listener is added, so a failed request leaves the earlier
                // suggestions in place.
                placesClient.findAutocompletePredictions(request.build())
                        .addOnSuccessListener(response -> showSuggestions(streetInput, response));
            }
        });
    }

    public final void showSuggestions(AutoCompleteTextView streetInput, FindAutocompletePredictionsResponse response) {
        // The response can arrive after the fragment is detached, when the adapter should no
        // longer be touched.
        if (!isAdded()) {
            return;
        }
        predictions.clear();
        predictions.addAll(response.getAutocompletePredictions());
        adapter.clear();
        for (AutocompletePrediction prediction : predictions) {
            // Passing null asks for the full text without highlight styling.
            adapter.add(prediction.getFullText(null).toString());
        }
        adapter.notifyDataSetChanged();
        // The dropdown opens only if this field still has focus, so a late reply does not pop up
        // over another field.
        if (!predictions.isEmpty() && streetInput.hasFocus()) {
            streetInput.showDropDown();
        }
    }

    // Fetches the chosen suggestion's address parts into form 0 (shipping) or 1 (billing).
    public final void selectSuggestion(int position, int form) {
        // Ignores positions outside the current predictions.
        if (placesClient == null || position < 0 || position >= predictions.size()) {
            return;
        }
        FetchPlaceRequest request = FetchPlaceRequest.builder(predictions.get(position).getPlaceId(),
                Collections.singletonList(Place.Field.ADDRESS_COMPONENTS)).setSessionToken(sessionToken).build();
        // Each token is used by one fetch only.
        sessionToken = null;
        placesClient.fetchPlace(request).addOnSuccessListener(new PlaceFetchListener(this, form));
    }

    public final boolean isFieldFilled(EditText field) {
        // Text of only whitespace counts as empty; a filled field also has its red tint cleared
        // here.
        boolean filled = field.getText() != null && field.getText().toString().trim().length() > 0;
        setFieldError(field, !filled, false);
        return filled;
    }

    // Marks a field red when it has an error; focus moves to it when asked.
    public final void setFieldError(EditText field, boolean hasError, boolean focus) {
        // A null tint list puts back the field's default tint.
        ViewCompat.setBackgroundTintList(field, hasError ? ColorStateList.valueOf(Color.RED) : null);
        if (hasError && focus) {
            field.requestFocus();
        }
    }

    public final String localize(String key) {
        return androidx.appcompat.c_2.p(getContext(), key);
    }

    public final void showError(String message) {
        // No dialog is shown once the fragment has no context.
        if (getContext() != null) {
            ErrorDialogUtils.showMessageDialog(getContext(), message, null);
        }
    }

    // Leaves the address step: back to the cart, or to the tab's first screen when toRoot is set.
    public final void popToRoot(boolean toRoot) {
        if (getActivity() != null) {
            AppUtils.hideKeyboard(getActivity().getCurrentFocus());
        }
        FragmentManager manager = getParentFragmentManager();
        if (toRoot) {
            // popBackStackImmediate updates the count on each pass, which lets the loop end. For
            // example, four entries take three pops and leave only the first screen.
            while (manager.getBackStackEntryCount() > 1) {
                manager.popBackStackImmediate();
            }
        } else {
            // Pops one entry, run later by the fragment manager.
            manager.popBackStack();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skipped when no observer was set or it is already disposed.
        if (observer != null && !observer.isDisposed()) {
            observer.dispose();
        }
    }
}
