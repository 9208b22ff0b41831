package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

// Binding base of layout/fragment_parent (BaseChildFragment): the container its child fragments are placed in.
public abstract class FragmentParentBinding extends ViewDataBinding {

  // views
  public final FrameLayout childContainer;

  public FragmentParentBinding(Object _bindingComponent, View _root, FrameLayout childContainer) {
    super(_bindingComponent, _root, 0);
    this.childContainer = childContainer;
  }
}
