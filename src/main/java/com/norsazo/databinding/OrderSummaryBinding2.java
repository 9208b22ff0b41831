/*
 * Holds the views of an order summary panel as public final fields: a RecyclerView for line items,
 * item-count, total and title texts, a progress bar, a border line, and OK and close controls. The
 * constructor stores them and registers 0 observed fields with ViewDataBinding, so this class does
 * not track data changes.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

// Data-binding base for layout fragment_order_summary: cart line items, totals and the OK/close actions.
public abstract class OrderSummaryBinding2 extends ViewDataBinding {

  public final View borderLine;
  public final SimpleButton okButton;
  /**
   * An ImageView, not a button type, so any click handling is set on the view itself.
   */
  public final ImageView closeButton;
  public final ProgressBar progressBar;
  public final RecyclerView orderItemsRecyclerView;
  public final SimpleTextView itemCountText;
  public final SimpleTextView shoppingCartTotalText;
  public final SimpleTextView totalTitleText;

  protected OrderSummaryBinding2(Object _bindingComponent, View _root, View borderLine, SimpleButton okButton, ImageView closeButton, ProgressBar progressBar, RecyclerView orderItemsRecyclerView, SimpleTextView itemCountText, SimpleTextView shoppingCartTotalText, SimpleTextView totalTitleText) {
    super(_bindingComponent, _root, 0);
    this.borderLine = borderLine;
    this.okButton = okButton;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.orderItemsRecyclerView = orderItemsRecyclerView;
    this.itemCountText = itemCountText;
    this.shoppingCartTotalText = shoppingCartTotalText;
    this.totalTitleText = totalTitleText;
  }
}
