/*
 * Fills the payment screen's summary from a loaded shopping cart: the total, the item count, the
 * shipping and billing addresses and the chosen shipping rate. It writes straight into the
 * fragment's binding, so its result must arrive while that view still exists. A cart in the
 * "confirm" state also gets its confirm button wired and relabelled. A failed load is handed to
 * the fragment's failure display.
 */
package com.norsazo.views.fragments.shoppingcart;

import a.a.a.a.b.f.j0;

import android.text.TextUtils;
import android.view.View;

import com.norsazo.model.shoppingcart.cartdetails.CartAddress;
import com.norsazo.model.shoppingcart.cartdetails.Shipment;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

public final class CartDetailsObserver extends io.reactivex.observers.DisposableSingleObserver {
  public final PaymentFragment fragment;

  public CartDetailsObserver(PaymentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object value) {
    ShoppingCart shoppingCart = (ShoppingCart) value;
    // The state check ignores case, so "Confirm" also qualifies; for any other state the confirm
    // button keeps the listener and label it already had.
    if (shoppingCart.getState().equalsIgnoreCase("confirm")) {
      fragment.binding.confirmButton.setOnClickListener(new j0(13, this, shoppingCart));
      fragment.binding.confirmButton.setText(
          androidx.appcompat.c_2.p(fragment.getContext(), "ecommerce_confirm_orderbutton"));
    }
    fragment.binding.totalAmountText.setText(shoppingCart.getDisplayTotal());
    fragment.binding.itemCountText.setText(
        shoppingCart.getLineItems().size()
            + " "
            + androidx.appcompat.c_2.p(fragment.getContext(), "ecommerce_item_title"));
    CartAddress cartAddress = shoppingCart.getShipAddress();
    fragment.binding.shipAddressLine1Text.setText(cartAddress.getAddress1());
    // An empty or null second address line hides that row instead of leaving a blank gap.
    if (TextUtils.isEmpty(cartAddress.getAddress2())) {
      fragment.binding.shipAddressLine2Text.setVisibility(View.GONE);
    } else {
      fragment.binding.shipAddressLine2Text.setText(cartAddress.getAddress2());
    }
    fragment.binding.shipCityText.setText(cartAddress.getCity());
    fragment.binding.shipNameText.setText(cartAddress.getFull_name());
    fragment.binding.shipPhoneText.setText(cartAddress.getPhone());
    fragment.binding.shipZipcodeText.setText(cartAddress.getZipcode());
    fragment.binding.shipEmailText.setText(shoppingCart.getEmail());
    CartAddress cartAddressbill = shoppingCart.getBillingAddress();
    // Billing fields are filled only when the cart has a billing address; without one, the billing
    // views keep whatever text they already held.
    if (cartAddressbill != null) {

      fragment.binding.billAddressLine1Text.setText(cartAddressbill.getAddress1());
      if (TextUtils.isEmpty(cartAddressbill.getAddress2())) {
        fragment.binding.billAddressLine2Text.setVisibility(View.GONE);
      } else {
        fragment.binding.billAddressLine2Text.setText(cartAddressbill.getAddress2());
      }
      fragment.binding.billCityText.setText(cartAddressbill.getCity());
      fragment.binding.billNameText.setText(cartAddressbill.getFull_name());
      fragment.binding.billPhoneText.setText(cartAddressbill.getPhone());
      fragment.binding.billZipcodeText.setText(cartAddressbill.getZipcode());
      fragment.binding.billEmailText.setText(shoppingCart.getEmail());
    }

    boolean sameAddress = false;

    CartAddress cartShippingAddress = shoppingCart.getShipAddress();

    CartAddress cartBillingAddress = shoppingCart.getBillingAddress();

    // The match relies on CartAddress.equals; a null shipping address counts as different. When
    // the addresses match, the whole billing block is replaced by a single note, otherwise the
    // note is hidden and the block is shown.
    sameAddress = cartShippingAddress != null && cartShippingAddress.equals(cartBillingAddress);

    if (sameAddress) {
      fragment.binding.sameAddressText.setVisibility(View.VISIBLE);
      fragment.binding.billingAddressLayout.setVisibility(View.GONE);
    } else {
      fragment.binding.sameAddressText.setVisibility(View.GONE);
      fragment.binding.billingAddressLayout.setVisibility(View.VISIBLE);
    }
    fragment.binding.addressLayout.setVisibility(View.VISIBLE);
    // Only the first shipment's selected rate is displayed; with a null or empty shipment list,
    // the method and cost views are left untouched.
    if (shoppingCart.getShipments() != null && shoppingCart.getShipments().size() > 0) {
      fragment
          .binding
          .shippingMethodText
          .setText(((Shipment) shoppingCart.getShipments().get(0)).getSelectedShippingRate().getName());
      fragment
          .binding
          .shippingCostText
          .setText(((Shipment) shoppingCart.getShipments().get(0)).getSelectedShippingRate().getDisplayCost());
    }
  }

  @Override
  public final void onError(Throwable throwable) {
    fragment.showFailedError(true);
  }
}
