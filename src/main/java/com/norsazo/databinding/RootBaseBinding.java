/*
 * Abstract binding with no view fields and no observable local fields, usable as the type of an
 * included layout's binding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootBaseBinding extends ViewDataBinding {
    public RootBaseBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
