/*
 * Fills the delivery screen once the cart loads. On success it writes the total and item count,
 * stores the shipment list, inflates one radio row per shipping rate of the first shipment into
 * the options container, and records that shipment's id on the fragment. On error it calls
 * showFailedError(true). It depends on the fragment's binding and inflater, both set in
 * onCreateView.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

import com.norsazo.databinding.RadioItemBaseBinding;
import com.norsazo.model.shoppingcart.cartdetails.Shipment;
import com.norsazo.model.shoppingcart.cartdetails.ShippingRate;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.nl.flexa.R;

public final class ShipmentsObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final DeliveryOptionsFragment fragment;

    /**
     * Shipment Observer constructor to reset the data of fragment
     *
     * @param fragment instance of DeliveryOptionsFragment
     */
    public ShipmentsObserver(DeliveryOptionsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * on success use to set all the layout data
     *
     * @param o A ShoppingCart Object
     */
    @Override
    public final void onSuccess(Object o) {
        // The Single's item must be a ShoppingCart; anything else throws ClassCastException here.
        ShoppingCart cart = (ShoppingCart) o;
        fragment.binding.totalText.setText(cart.getDisplayTotal());
        fragment.shipments = cart.getShipments();
        // Label is the line item count, a space and a localized title; with 3 line items it starts
        // with "3 ".
        fragment.binding.itemCountText.setText(cart.getLineItems().size() + " " + androidx.appcompat.c_2.p(fragment.getContext(), "ecommerce_item_title"));
        // Only the first shipment is used, so the cart must contain at least one shipment, or
        // get(0) throws IndexOutOfBoundsException.
        Shipment shipment = cart.getShipments().get(0);
        for (int i = 0; i < shipment.getShippingRates().size(); i++) {
            // The container is passed as parent only for layout params; the row is attached later
            // by addView.
            RadioItemBaseBinding binding = (RadioItemBaseBinding) androidx.databinding.DataBindingUtil.inflate(fragment.inflater, R.layout.layout_radiobutton_options, fragment.binding.shippingOptionsContainer, false);
            ShippingRate shippingRate = shipment.getShippingRates().get(i);
            // The tag holds the rate id, so a checked button can be mapped back to its rate.
            binding.radioButton.setTag(shippingRate.getId());
            binding.nameText.setText(shippingRate.getName());
            binding.costText.setText(shippingRate.getDisplayCost());
            ((View) binding.nameText.getParent().getParent()).setOnClickListener(new RadioButtonClickListener());
            fragment.binding.shippingOptionsContainer.addView(binding.getRoot());
            // A row is checked when its id equals the selected rate's id or when it is row 0; with
            // no selected rate only row 0 is checked, and with rates A and B and B selected, A is
            // checked by the index rule and B by the id match.
            if ((shipment.getSelectedShippingRate() != null && shipment.getSelectedShippingRate().getId() == shippingRate.getId()) || i == DeliveryOptionsFragment.DEFAULT_SELECTION) {
                binding.radioButton.setChecked(true);
            } else {
                binding.radioButton.setChecked(false);
            }
        }
        // Uses the same first shipment as the loop above.
        fragment.shipmentId = cart.getShipments().get(0).getId();
    }

    /**
     * on error return
     *
     * @param e Exception Object
     */
    @Override
    public final void onError(Throwable e) {
        // Passes true, where PaymentNavigationObserver's error path passes false.
        fragment.showFailedError(true);
    }
}
