/*
 * Matches Adyen payment methods whose type is exactly "applepay", compared case-sensitively; a
 * null type does not match.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod;

import java.util.Objects;
import java.util.function.Predicate;

public final class ApplePayPredicate implements Predicate {
  @Override
  public final boolean test(Object object) {
    return Objects.equals(((PaymentMethod) object).getType(), "applepay");
  }
}
