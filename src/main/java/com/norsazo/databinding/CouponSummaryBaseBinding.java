/*
 * Keeps final references to the views of the cart's discount and totals area. A concrete subclass
 * hands them in once through the constructor, and they are never reassigned. The class reserves no
 * observable slots and binds no data, so callers read amounts from, and write amounts to, these
 * fields directly.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

// Data-binding base for the shopping-cart discount/summary row: discount code entry, sub total, discount and delivery cost.
public abstract class CouponSummaryBaseBinding extends ViewDataBinding {

  public final SimpleButton applyDiscountButton;
  public final SimpleButton removeDiscountButton;
  public final CardView discountCodeLayout;
  public final SimpleEditText discountCodeInput;
  public final LinearLayout discountAmountLayout;
  public final SimpleTextView discountAmountText;
  public final SimpleTextView discountMessageText;
  public final SimpleTextView deliveryCostText;
  public final SimpleTextView subTotalText;

  /**
   * Each argument is stored exactly as given, with no null check, so a subclass that passes null
   * leaves that field null for every caller.
   */
  protected CouponSummaryBaseBinding(Object _bindingComponent, View _root, SimpleButton applyDiscountButton, SimpleButton removeDiscountButton, CardView discountCodeLayout, SimpleEditText discountCodeInput, LinearLayout discountAmountLayout, SimpleTextView discountAmountText, SimpleTextView discountMessageText, SimpleTextView deliveryCostText, SimpleTextView subTotalText) {
    // Zero local observable slots are reserved because nothing here is observed or recomputed on
    // rebind.
    super(_bindingComponent, _root, 0);
    this.applyDiscountButton = applyDiscountButton;
    this.removeDiscountButton = removeDiscountButton;
    this.discountCodeLayout = discountCodeLayout;
    this.discountCodeInput = discountCodeInput;
    this.discountAmountLayout = discountAmountLayout;
    this.discountAmountText = discountAmountText;
    this.discountMessageText = discountMessageText;
    this.deliveryCostText = deliveryCostText;
    this.subTotalText = subTotalText;
  }
}
