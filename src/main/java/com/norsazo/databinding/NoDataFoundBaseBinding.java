/*
 * Base for a binding that exposes a LinearLayout container plus heading and description
 * SimpleTextView fields, filled by a subclass from its mapped views.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class NoDataFoundBaseBinding extends ViewDataBinding {

    public NoDataFoundBaseBinding(Object bindingComponent, View view, LinearLayout container, SimpleTextView descriptionView, SimpleTextView headingView) {
        // Passing 0 reserves no observable field slots.
        super(bindingComponent, view, 0);
        this.container = container;
        this.descriptionView = descriptionView;
        this.headingView = headingView;
    }

    public final LinearLayout container;
    public final SimpleTextView descriptionView;
    public final SimpleTextView headingView;

}
