/*
 * Binds a layout that is a single RelativeLayout with no mapped ids and no variables. mapBindings
 * returns one slot holding the root, whose tag is cleared before the root is tagged with this
 * binding and marked dirty. Running the bindings only resets the flag.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.nl.flexa.R;

public final class RelativeLayoutBinding extends RelativeLayoutBaseBinding {

    public long dirtyFlags;

    public RelativeLayoutBinding(View view, DataBindingComponent bindingComponent) {
        // Passing null for both the includes and the id map means only the tagged root fills the
        // single slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private RelativeLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base constructor takes the view first and the data factory second, so the arguments
        // are swapped here.
        super(view, bindingComponent);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 0x1 and schedules a rebind, which leaves nothing to do except clear the
        // flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
