/*
 * Binds a paint layout whose root is a LinearLayout with a main image and an inner list.
 * mapBindings fills three slots, with the root in slot 0, the image in slot 1 and the list in slot
 * 2, and the private constructor hands all three to the superclass. It then clears the root's tag
 * through the superclass field, tags the root with this binding and marks it dirty; running the
 * bindings only clears that flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.nl.flexa.R;

public final class PaintBinding extends PaintBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.paint_main_image, 1);
        // Slot 2 is the highest index, so mapBindings is asked for 3 slots.
        viewIdMap.put(R.id.paint_inner_recycle, 2);
    }

    public long dirtyFlags;

    public PaintBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3,
                null, viewIdMap));
    }

    private PaintBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The list from slot 2 goes first and the root from slot 0 second, matching
        // PaintBaseBinding's parameter order.
        super(bindingComponent, view, (RecyclerView) bindings[2], (LinearLayout) bindings[0],
                (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        // linearLayout holds bindings[0], the root, so this clears the root's layout tag; it must
        // follow super, which assigns the field.
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x1 and schedules a rebind.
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
