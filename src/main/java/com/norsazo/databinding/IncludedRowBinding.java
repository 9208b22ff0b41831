/*
 * Abstract holder for an included SignupPasswordHintBinding and a row view, with both kept in
 * final fields. Unlike the sibling holders, it passes 1 as the local field count to
 * ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedRowBinding extends ViewDataBinding {
    public final SignupPasswordHintBinding includedLayout;
    public final View rowView;

    public IncludedRowBinding(Object bindingComponent1, View root, SignupPasswordHintBinding includedLayout, View rowView) {
        // Reserves one local field slot in the base binding rather than none.
        super(bindingComponent1, root, 1);
        this.includedLayout = includedLayout;
        this.rowView = rowView;
    }
}
