/*
 * Abstract holder for two text views of a layout, given once by a subclass in first-then-second
 * order and kept as final fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class TwoTextsBinding extends ViewDataBinding {
  public final SimpleTextView firstTextView;
  public final SimpleTextView secondTextView;

  public TwoTextsBinding(Object _bindingComponent, View _root
    , SimpleTextView firstTextView
    , SimpleTextView secondTextView
  ) {
    // Passes 0 so the base binding watches no fields.
    super(_bindingComponent, _root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
}
