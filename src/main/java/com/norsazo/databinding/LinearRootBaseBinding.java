/*
 * Base binding for a layout whose only exposed view is a LinearLayout, stored once as rootLayout.
 * Passing 0 declares that no local fields are observed.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearRootBaseBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public LinearRootBaseBinding(Object componentComponent, View root, LinearLayout rootLayout) {
        super(componentComponent, root, 0);
        this.rootLayout = rootLayout;
    }

}
