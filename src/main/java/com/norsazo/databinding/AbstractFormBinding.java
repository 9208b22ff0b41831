/*
 * Exposes the four views of a form layout, two buttons and two edit texts, as final fields set
 * once by a subclass constructor.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;

public abstract class AbstractFormBinding extends ViewDataBinding {

  // views
  public final SimpleButton btnLeftAlert;
  public final SimpleButton btnRightAlert;
  public final SimpleEditText firstEditText;
  public final SimpleEditText secondEditText;

  public AbstractFormBinding(Object _bindingComponent, View _root
      , SimpleButton btnLeftAlert, SimpleButton btnRightAlert, SimpleEditText firstEditText
      , SimpleEditText secondEditText) {
    // The zero local field count registers no observable fields, so only an explicit invalidation
    // can mark this binding for rebinding.
    super(_bindingComponent, _root, 0);
    this.btnLeftAlert = btnLeftAlert;
    this.btnRightAlert = btnRightAlert;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
  }
}
