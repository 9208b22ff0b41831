/*
 * Exposes the order detail screen's views as public final fields, each set once by the constructor
 * from a concrete subclass. The order number, the status and every amount are SimpleTextViews,
 * while the line items go into lineItemsRecyclerView. No observable fields are registered, so the
 * binding does not update these views by itself.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

// Data-binding base for layout fragment_order_details: order number/status, line items and the amount rows.
public abstract class BaseOrderDetailsBinding extends ViewDataBinding {

  public final RecyclerView lineItemsRecyclerView;
  public final SimpleTextView totalText;
  public final SimpleTextView shippingTotalText;
  public final SimpleTextView adjustmentTotalText;
  public final SimpleTextView orderNumberText;
  public final SimpleTextView orderStatusText;
  public final SimpleTextView taxTotalText;
  public final SimpleTextView itemTotalText;
  /**
   * Separate from totalText, so the label beside the total can be set apart from the amount.
   */
  public final SimpleTextView totalLabelText;

  /**
   * Eight parameters share the SimpleTextView type, so argument order alone links each text view
   * to its field; swapping two still compiles.
   */
  protected BaseOrderDetailsBinding(Object _bindingComponent, View _root, RecyclerView lineItemsRecyclerView, SimpleTextView totalText, SimpleTextView shippingTotalText, SimpleTextView adjustmentTotalText, SimpleTextView orderNumberText, SimpleTextView orderStatusText, SimpleTextView taxTotalText, SimpleTextView itemTotalText, SimpleTextView totalLabelText) {
    super(_bindingComponent, _root, 0);
    this.lineItemsRecyclerView = lineItemsRecyclerView;
    this.totalText = totalText;
    this.shippingTotalText = shippingTotalText;
    this.adjustmentTotalText = adjustmentTotalText;
    this.orderNumberText = orderNumberText;
    this.orderStatusText = orderStatusText;
    this.taxTotalText = taxTotalText;
    this.itemTotalText = itemTotalText;
    this.totalLabelText = totalLabelText;
  }
}
