/*
 * Logs a purchase to the Facebook app events logger when the cart's items arrive as a list. The
 * amount, currency and content name come from the PurchaseFBEvent, while the content JSON is built
 * from the received items. Nothing is logged when the cart's display total is null or empty, or
 * when tracking or consent is off.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.model.fbevent.PurchaseFBEvent;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.onetrust.ConsentErrorDialog;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

public final class PurchaseTrackingConsumer implements Consumer {
  public final PaymentConfirmationFragment fragment;
  public final ShoppingCart cart;
  public final PurchaseFBEvent purchaseEvent;

  public PurchaseTrackingConsumer(
          PaymentConfirmationFragment fragment, ShoppingCart cart, PurchaseFBEvent purchaseEvent) {
    this.fragment = fragment;
    this.cart = cart;
    this.purchaseEvent = purchaseEvent;
  }

  @Override
  public final void accept(Object value) {
    // The received value must be a List, and its items feed the fb_content JSON.
    List cartItems = (List) value;
    if (cart.getDisplayTotal() != null && !cart.getDisplayTotal().isEmpty()) {
      AnalyticsManager.getInstance(fragment.getContext());
      Context context = fragment.getContext();
      String content = purchaseEvent.getContent();
      double totalPrice = purchaseEvent.getTotalPrice();
      String currencyCode = purchaseEvent.getCurrency();
      // BigDecimal.valueOf goes through Double.toString, so 19.99 stays exactly 19.99 instead of
      // the double's long binary expansion.
      BigDecimal purchaseAmount = BigDecimal.valueOf(totalPrice);
      Bundle parameters = new Bundle();
      // The content type is sent in lower case as "product".
      parameters.putString("fb_content_type", "Product".toLowerCase());
      parameters.putString("fb_content", AnalyticsManager.toContentJson(cartItems));
      parameters.putString("CONTENT_NAME", content);
      // Throws IllegalArgumentException for a code that is not an ISO 4217 currency, and
      // NullPointerException for a null code, before anything is logged.
      Currency currency = Currency.getInstance(currencyCode);
      // The purchase is only reported to Facebook when tracking is enabled and consent was given
      if (AnalyticsManager.isTrackingEnabled(context) && ConsentErrorDialog.hasAcceptedConsent(context)) {
        AnalyticsManager.facebookLogger.logPurchase(purchaseAmount, currency, parameters);
      }
    }
  }
}
