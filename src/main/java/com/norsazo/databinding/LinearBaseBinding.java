/*
 * Abstract binding that exposes one LinearLayout for subclasses and passes zero, so
 * ViewDataBinding tracks no observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;

    public LinearBaseBinding(Object obj, View view, LinearLayout containerLayout) {
        super(obj, view, 0);
        this.containerLayout = containerLayout;
    }
}
