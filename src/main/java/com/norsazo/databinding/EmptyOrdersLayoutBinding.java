/*
 * Keeps final references to the empty-orders view's root ConstraintLayout and its
 * continue-shopping button, both assigned once by a subclass constructor.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;

// Data-binding base for layout layout_empty_orders: the empty-list message with its continue-shopping button.
public abstract class EmptyOrdersLayoutBinding extends ViewDataBinding {

  public final SimpleButton continueShoppingButton;
  public final ConstraintLayout rootLayout;

  protected EmptyOrdersLayoutBinding(Object _bindingComponent, View _root, SimpleButton continueShoppingButton, ConstraintLayout rootLayout) {
    // No observable slots are reserved; this base binds no data.
    super(_bindingComponent, _root, 0);
    this.continueShoppingButton = continueShoppingButton;
    this.rootLayout = rootLayout;
  }
}
