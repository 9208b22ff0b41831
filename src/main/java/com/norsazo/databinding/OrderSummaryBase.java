/*
 * Holds the views of an order-confirmation screen as public final fields: a step indicator, a
 * confirmation message, a content layout, a RelativeLayout root, a NestedScrollView and two totals
 * texts. The constructor only stores them and passes 0 observed fields to ViewDataBinding, so the
 * binding steps are left to a subclass.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

// Data-binding base for layout fragment_payment_confirmation: checkout steps, confirmation message and order totals.
public abstract class OrderSummaryBase extends ViewDataBinding {

  public final HorizontalStepView stepView;
  public final SimpleTextView confirmationMessageText;
  /**
   * An included progress layout's binding rather than a view, so its own views are reached through
   * this object.
   */
  public final FrameProgressBinding fullScreenProgressBar;
  public final LinearLayout contentLayout;
  public final RelativeLayout rootLayout;
  public final NestedScrollView scrollView;
  public final SimpleTextView totalAmountText;
  public final SimpleTextView itemCountText;

  protected OrderSummaryBase(Object _bindingComponent, View _root, HorizontalStepView stepView, SimpleTextView confirmationMessageText, FrameProgressBinding fullScreenProgressBar, LinearLayout contentLayout, RelativeLayout rootLayout, NestedScrollView scrollView, SimpleTextView totalAmountText, SimpleTextView itemCountText) {
    super(_bindingComponent, _root, 0);
    this.stepView = stepView;
    this.confirmationMessageText = confirmationMessageText;
    this.fullScreenProgressBar = fullScreenProgressBar;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.totalAmountText = totalAmountText;
    this.itemCountText = itemCountText;
  }
}
