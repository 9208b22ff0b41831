/*
 * Abstract holder for a layout's button and two text views, which a subclass passes in once
 * through the constructor and which stay reachable as final fields. The button comes first among
 * the constructor arguments, before both texts.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextsBinding extends ViewDataBinding {
  public final SimpleTextView firstTextView;
  public final SimpleTextView secondTextView;
  public final MaterialButton materialButton;

  public ButtonTextsBinding(Object _bindingComponent, View _root
    , MaterialButton materialButton
    , SimpleTextView firstTextView
    , SimpleTextView secondTextView
  ) {
    // A local field count of 0 means the base binding observes no fields for this layout.
    super(_bindingComponent, _root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.materialButton = materialButton;
  }
}
