/*
 * Declares the two views of a color layout, a text view and a plain view, as final fields that a
 * subclass such as ColorBinding fills once from its mapped views.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractColorBinding extends ViewDataBinding {

  // views
  public final TextView colorTextView;
  public final View colorView;

  public AbstractColorBinding(Object _bindingComponent, View _root, TextView colorTextView
      , View colorView) {
    super(_bindingComponent, _root, 0);
    this.colorTextView = colorTextView;
    this.colorView = colorView;
  }
}
