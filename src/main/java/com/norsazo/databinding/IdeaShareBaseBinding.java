/*
 * Holds the three image views of the full-screen image screen for a concrete binding to provide.
 * The constructor stores them and declares no observed fields, so nothing here reacts to data
 * changes.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

// Data-binding base for layout fragment_view_image: full-screen image with close and share buttons.
public abstract class IdeaShareBaseBinding extends ViewDataBinding {

  public final ImageView closeButton;
  public final ImageView imageActionButton;
  public final ImageView imageView;

  protected IdeaShareBaseBinding(Object _bindingComponent, View _root, ImageView closeButton, ImageView imageActionButton, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.imageActionButton = imageActionButton;
    this.imageView = imageView;
  }
}
