/*
 * Gives the market section's three actions as public final fields set once by the constructor; no
 * observable fields are tracked, so click handling is attached by whoever holds the binding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

// Data-binding base for layout product_details_page_market_section_layout: retailer / buy-online / add-to-cart actions.
public abstract class BuyOnlineContentBaseBinding extends ViewDataBinding {

  public final LinearLayout retailersButton;
  /**
   * A ConstraintLayout, unlike the two LinearLayout buttons, so code expecting one type for all
   * three must handle it separately.
   */
  public final ConstraintLayout addToCartButton;
  public final LinearLayout buyOnlineButton;

  protected BuyOnlineContentBaseBinding(Object _bindingComponent, View _root, LinearLayout retailersButton, ConstraintLayout addToCartButton, LinearLayout buyOnlineButton) {
    super(_bindingComponent, _root, 0);
    this.retailersButton = retailersButton;
    this.addToCartButton = addToCartButton;
    this.buyOnlineButton = buyOnlineButton;
  }
}
