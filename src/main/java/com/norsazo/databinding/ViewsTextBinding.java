/*
 * Abstract holder for two plain views and a text view of a layout, set once through the
 * constructor in that order and kept as final fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewsTextBinding extends ViewDataBinding {
  public final View firstView;
  public final View secondView;
  public final TextView textView;

  public ViewsTextBinding(Object _bindingComponent, View _root
    , View firstView
    , View secondView
    , TextView textView
  ) {
    // Zero local fields means no observable field is tracked.
    super(_bindingComponent, _root, 0);
    this.firstView = firstView;
    this.secondView = secondView;
    this.textView = textView;
  }
}
