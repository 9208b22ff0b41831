/*
 * Binds a layout whose root is a NestedScrollView holding a LinearLayout, and passes that inner
 * layout to the superclass; it declares no variables. The public constructor maps the view tree
 * into a two-slot array, and the private one unpacks it, clears the root's binding tag, tags the
 * root with this binding and marks the binding dirty. Running the bindings then only resets that
 * flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.nl.flexa.R;

public final class ColorCombinationBinding extends LinearBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 of the mapped array is the root, so the inner layout found by this id lands in
        // slot 1.
        viewIdMap.put(R.id.color_detail_page_combination_main_layout, 1);
    }

    public long dirtyFlags;

    public ColorCombinationBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2,
                null, viewIdMap));
    }

    private ColorCombinationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[1]);
        // -1 sets every bit, but invalidateAll below replaces it with 0x1 and schedules a rebind.
        this.dirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBinding look the binding up again from the
        // view.
        view.setTag(R.id.dataBinding, this);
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
