/*
 * Binds the size-input layout onto SizeInputBaseBinding. mapBindings fills thirteen slots, with
 * the RelativeLayout root at 0 and twelve views placed by viewIdMap. The constructor reorders
 * those views into the superclass's parameter order, clears the root's tag, registers itself on
 * the view and marks itself dirty. No variables or observed fields exist, so a rebind pass only
 * resets dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class SizeInputBinding extends SizeInputBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.product_name, 1);
        viewIdMap.put(R.id.height_layout, 2);
        viewIdMap.put(R.id.midView, 3);
        viewIdMap.put(R.id.height_text, 4);
        viewIdMap.put(R.id.height_unit, 5);
        viewIdMap.put(R.id.height_textview, 6);
        viewIdMap.put(R.id.width_layout, 7);
        viewIdMap.put(R.id.midView2, 8);
        viewIdMap.put(R.id.width_text, 9);
        viewIdMap.put(R.id.width_unit, 10);
        viewIdMap.put(R.id.width_textview, 11);
        viewIdMap.put(R.id.keypad_back_space, 12);
    }

    public SizeInputBinding(View view, DataBindingComponent bindingComponent) {
        // Thirteen slots: the root plus the twelve ids in viewIdMap, at indices 1 to 12.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIdMap));
    }

    private SizeInputBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slot order differs from the parameter order. For example, the height layout at slot
        // 2 comes first and the height text at slot 4 second, and the width unit at slot 10 comes
        // last, after the width text view at slot 11. A mismatch would fail a cast or put a view
        // in the wrong field.
        super(bindingComponent, view,
                (ConstraintLayout)bindings[2],
                (SimpleTextView)bindings[4],
                (TextView)bindings[6],
                (TextView)bindings[5],
                (ImageView)bindings[12],
                (View)bindings[3],
                (View)bindings[8],
                (TextView)bindings[1],
                (ConstraintLayout)bindings[7],
                (SimpleTextView)bindings[9],
                (TextView)bindings[11],
                (TextView)bindings[10]);
        ((RelativeLayout)bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll sets 0x1
            // again.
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
