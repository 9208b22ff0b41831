package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

// Data-binding base for layout item_view_image: a single image of the image gallery.
public abstract class ImageOnlyBase extends ViewDataBinding {

  public final ImageView image;

  protected ImageOnlyBase(Object _bindingComponent, View _root, ImageView image) {
    // Zero observed fields: this binding tracks no observable values, so no change listeners are
    // registered.
    super(_bindingComponent, _root, 0);
    this.image = image;
  }
}
