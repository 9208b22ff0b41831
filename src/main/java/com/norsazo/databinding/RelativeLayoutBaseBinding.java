/*
 * Takes the root before the data factory, the reverse of ViewDataBinding's order, and passes zero
 * local fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBaseBinding extends ViewDataBinding {

    public RelativeLayoutBaseBinding(View root, Object dataFactory) {
        super(dataFactory, root, 0);
    }
}
