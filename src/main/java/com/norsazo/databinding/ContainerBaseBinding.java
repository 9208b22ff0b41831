package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

// Data-binding base for layout product_details_page_other_description_section: the LinearLayout the description rows are added to.
public abstract class ContainerBaseBinding extends ViewDataBinding {

  public final LinearLayout container;

  protected ContainerBaseBinding(Object _bindingComponent, View _root, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
