/*
 * Base for bindings of a layout with an image, a text view and a ConstraintLayout root. A subclass
 * maps the views and passes them in, and the final fields keep them for callers.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public ImageTextBaseBinding(Object bindingComponent, View view, ImageView imageView,
                                ConstraintLayout rootLayout, SimpleTextView textView) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final SimpleTextView textView;

}
