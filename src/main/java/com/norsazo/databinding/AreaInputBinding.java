/*
 * Binds the area-input layout onto the TextCardBinding fields. mapBindings fills a five-slot
 * array, with the root at index 0 and four views placed by viewIdMap. The constructor then hands
 * four of them to the superclass, clears the root's tag and registers itself on the view. Nothing
 * is bound from data, so the only state is dirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.nl.flexa.R;

public final class AreaInputBinding extends TextCardBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.product_name, 1);
        viewIdMap.put(R.id.area_textview, 2);
        viewIdMap.put(R.id.unit_textview, 3);
        viewIdMap.put(R.id.keypad_back_space, 4);
    }

    public AreaInputBinding(View view, DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four ids in viewIdMap, which map to indices 1 to 4.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private AreaInputBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not the slot order.
        // The area text at index 2 goes first, then the backspace image at 4, the product name at
        // 1 and the unit at 3. Swapping them would fail the casts or bind the wrong view.
        super(bindingComponent, view,
                (TextView)bindings[2],
                (ImageView)bindings[4],
                (TextView)bindings[1],
                (TextView)bindings[3]);
        ((RelativeLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind pass. With no expressions, that pass only
        // resets dirtyFlags.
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
