/*
 * Base binding with no views of its own and no observed fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding  {

    public EmptyBinding(Object o, View root) {
        super(o, root, 0);
    }

}
