/*
 * Abstract binding that keeps two plain views for subclasses and reserves no observable local
 * fields in ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoViewBinding extends ViewDataBinding {
    public final View firstView;
    public final View secondView;

    public TwoViewBinding(Object obj, View view, View firstView, View secondView) {
        super(obj, view, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
