/*
 * Holds a panel's container layout, divider and title text as final fields assigned once by a
 * subclass constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class AbstractPanelBinding extends ViewDataBinding {

  // views
  public final LinearLayout container;
  public final View divider;
  public final SimpleTextView titleTextView;

  /**
   * The constructor takes the title before the divider, unlike the field order, so subclasses must
   * pass arguments in this order.
   */
  public AbstractPanelBinding(Object _bindingComponent, View _root, LinearLayout container
      , SimpleTextView titleTextView, View divider) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.titleTextView = titleTextView;
    this.divider = divider;
  }
}
