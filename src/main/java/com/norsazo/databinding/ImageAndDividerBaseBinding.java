package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an image and a divider view, with no observed fields.
 */
public abstract class ImageAndDividerBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final View divider;
    public ImageAndDividerBaseBinding(Object _bindingComponent, View _root, ImageView imageView,
            View divider) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.divider = divider;
    }
}
