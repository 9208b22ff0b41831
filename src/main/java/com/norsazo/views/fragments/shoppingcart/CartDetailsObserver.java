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
    if (shoppingCart.getState().equalsIgnoreCase("confirm")) {
      fragment.binding.q.setOnClickListener(new j0(13, this, shoppingCart));
      fragment.binding.q.setText(
          androidx.appcompat.c_2.p(fragment.getContext(), "ecommerce_confirm_orderbutton"));
    }
    fragment.binding.g0.setText(shoppingCart.getDisplayTotal());
    fragment.binding.e0.setText(
        shoppingCart.getLineItems().size()
            + " "
            + androidx.appcompat.c_2.p(fragment.getContext(), "ecommerce_item_title"));
    CartAddress cartAddress = shoppingCart.getShipAddress();
    fragment.binding.C.setText(cartAddress.getAddress1());
    if (TextUtils.isEmpty(cartAddress.getAddress2())) {
      fragment.binding.N.setVisibility(View.GONE);
    } else {
      fragment.binding.N.setText(cartAddress.getAddress2());
    }
    fragment.binding.B.setText(cartAddress.getCity());
    fragment.binding.c0.setText(cartAddress.getFull_name());
    fragment.binding.f0.setText(cartAddress.getPhone());
    fragment.binding.R.setText(cartAddress.getZipcode());
    fragment.binding.b0.setText(shoppingCart.getEmail());
    CartAddress cartAddressbill = shoppingCart.getBillingAddress();
    if (cartAddressbill != null) {

      fragment.binding.U.setText(cartAddressbill.getAddress1());
      if (TextUtils.isEmpty(cartAddressbill.getAddress2())) {
        fragment.binding.V.setVisibility(View.GONE);
      } else {
        fragment.binding.V.setText(cartAddressbill.getAddress2());
      }
      fragment.binding.S.setText(cartAddressbill.getCity());
      fragment.binding.W.setText(cartAddressbill.getFull_name());
      fragment.binding.X.setText(cartAddressbill.getPhone());
      fragment.binding.Y.setText(cartAddressbill.getZipcode());
      fragment.binding.T.setText(shoppingCart.getEmail());
    }

    boolean sameAddress = false;

    CartAddress cartShippingAddress = shoppingCart.getShipAddress();

    CartAddress cartBillingAddress = shoppingCart.getBillingAddress();

    sameAddress = cartShippingAddress != null && cartShippingAddress.equals(cartBillingAddress);

    if (sameAddress) {
      fragment.binding.d0.setVisibility(View.VISIBLE);
      fragment.binding.w.setVisibility(View.GONE);
    } else {
      fragment.binding.d0.setVisibility(View.GONE);
      fragment.binding.w.setVisibility(View.VISIBLE);
    }
    fragment.binding.A.setVisibility(View.VISIBLE);
    if (shoppingCart.getShipments() != null && shoppingCart.getShipments().size() > 0) {
      fragment
          .binding
          .Z
          .setText(((Shipment) shoppingCart.getShipments().get(0)).getSelectedShippingRate().getName());
      fragment
          .binding
          .a0
          .setText(((Shipment) shoppingCart.getShipments().get(0)).getSelectedShippingRate().getDisplayCost());
    }
  }

  @Override
  public final void onError(Throwable throwable) {
    fragment.showFailedError(true);
  }
}
