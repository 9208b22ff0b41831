/*
 * Holds the views of an order-history screen as public final fields: an orders LinearLayout with a
 * RecyclerView, a total-items text, a progress FrameLayout and an included empty-state binding.
 * The constructor stores them and tracks 0 observed fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

// Data-binding base for layout fragment_my_orders: order history list, its empty state and progress.
public abstract class OrderSummaryBaseBinding extends ViewDataBinding {

  /**
   * Typed as an included layout's binding, unlike progressLayout, which is a plain FrameLayout.
   */
  public final EmptyOrdersLayoutBinding emptyOrdersLayout;
  public final FrameLayout progressLayout;
  public final LinearLayout ordersLayout;
  public final RecyclerView ordersRecyclerView;
  public final SimpleTextView totalItemText;

  protected OrderSummaryBaseBinding(Object _bindingComponent, View _root, EmptyOrdersLayoutBinding emptyOrdersLayout, FrameLayout progressLayout, LinearLayout ordersLayout, RecyclerView ordersRecyclerView, SimpleTextView totalItemText) {
    super(_bindingComponent, _root, 0);
    this.emptyOrdersLayout = emptyOrdersLayout;
    this.progressLayout = progressLayout;
    this.ordersLayout = ordersLayout;
    this.ordersRecyclerView = ordersRecyclerView;
    this.totalItemText = totalItemText;
  }
}
