package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Data-binding base of the alert dialog layouts (AlertDialogBinding, AlertDialogBinding2); no views are read through it.
public abstract class AbstractAlertDialogBinding extends ViewDataBinding {

  protected AbstractAlertDialogBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
