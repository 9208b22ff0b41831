/*
 * Holds a content screen's container, title text, nested header binding, content layout and
 * progress bar as final fields, which subclasses supply through the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ProgressContentBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final LinearLayout contentLayout;
    public final RootBaseBinding headerBinding;
    public final ProgressBar progressBar;
    public final SimpleTextView titleText;

    public ProgressContentBinding(Object _bindingComponent, View _root, ConstraintLayout container,
            SimpleTextView titleText, RootBaseBinding headerBinding,
            LinearLayout contentLayout, ProgressBar progressBar) {
        // The 1 reserves one observable-field slot in ViewDataBinding. headerBinding is itself a
        // binding, not a view.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.titleText = titleText;
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
    }
}
