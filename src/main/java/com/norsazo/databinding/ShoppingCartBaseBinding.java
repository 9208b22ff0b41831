/*
 * Holds the views of a delivery-option step as public final fields: a step indicator, a
 * CustomRadioGroup for shipping options, item-count and total texts, continue and back controls,
 * and an included progress binding. The constructor stores them and passes 0 observed fields to
 * ViewDataBinding, leaving any binding steps to a subclass.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.CustomRadioGroup;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

// Data-binding base for layout fragment_delivery_options: checkout steps, shipping options and totals.
public abstract class ShoppingCartBaseBinding extends ViewDataBinding {

  public final SimpleButton continueButton;
  public final HorizontalStepView stepView;
  /**
   * An included progress layout's binding, not a view.
   */
  public final FrameProgressBinding progressBinding;
  public final LinearLayout contentLayout;
  public final CustomRadioGroup shippingOptionsContainer;
  /**
   * Typed as a RelativeLayout, so it is a container rather than a button widget.
   */
  public final RelativeLayout backButton;
  public final SimpleTextView itemCountText;
  public final SimpleTextView totalText;

  protected ShoppingCartBaseBinding(Object _bindingComponent, View _root, SimpleButton continueButton, HorizontalStepView stepView, FrameProgressBinding progressBinding, LinearLayout contentLayout, CustomRadioGroup shippingOptionsContainer, RelativeLayout backButton, SimpleTextView itemCountText, SimpleTextView totalText) {
    super(_bindingComponent, _root, 0);
    this.continueButton = continueButton;
    this.stepView = stepView;
    this.progressBinding = progressBinding;
    this.contentLayout = contentLayout;
    this.shippingOptionsContainer = shippingOptionsContainer;
    this.backButton = backButton;
    this.itemCountText = itemCountText;
    this.totalText = totalText;
  }
}
