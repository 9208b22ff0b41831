/*
 * Binds the color-code item onto InfoCardBinding. mapBindings places the LinearLayout root at
 * index 0, a plain View at 1 and a SimpleTextView at 2. They reach the superclass in the order it
 * expects, and the binding then registers on the root and flags itself dirty. No variables or
 * observed fields exist, so setVariable and onFieldChange always return false.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class ColorCodeBinding2 extends InfoCardBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.view_color_code, 1);
        viewIdMap.put(R.id.tv_color_name, 2);
    }

    public ColorCodeBinding2(View view, DataBindingComponent bindingComponent) {
        // Three slots: the root and the two ids in viewIdMap, at indices 1 and 2.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private ColorCodeBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The text at index 2 is passed before the view at index 1 because the superclass
        // constructor takes the layout, then the text, then the view.
        super(bindingComponent, view,
                (LinearLayout)bindings[0],
                (SimpleTextView)bindings[2],
                (View)bindings[1]);
        // containerLayout is the root at index 0, so this clears the root's layout tag after
        // mapping.
        this.containerLayout.setTag(null);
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
