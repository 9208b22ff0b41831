/*
 * Binds a layout with a ConstraintLayout root and passes the root and the btn_continue_shopping
 * view to the base class. There are no variables or observable fields, so the dirty flags only
 * record whether the first binding pass is still owed. The constructor sets them, invalidateAll
 * resets them to 1 and schedules a rebind, and executeBindings clears them.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.nl.flexa.R;

public final class EmptyCartContinueShoppingBinding extends EmptyOrdersLayoutBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is taken by the root, so
     * the ids start at 1 and the array needs 4 slots.
     */
    public static final SparseIntArray viewIdIndexes;
    public long mdirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.ivEmpty, 1);
        viewIdIndexes.put(R.id.simpleTextView, 2);
        viewIdIndexes.put(R.id.btn_continue_shopping, 3);
    }

    public EmptyCartContinueShoppingBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIdIndexes));
    }

    private EmptyCartContinueShoppingBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The base arguments are slot 3, the btn_continue_shopping view, and slot 0, the root.
        super(bindingComponent, view, (SimpleButton) bindings[3],
                (ConstraintLayout) bindings[0]);
        this.mdirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Storing the binding on the view under R.id.dataBinding lets a later lookup from that
        // view return this instance instead of binding again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mdirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mdirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mdirtyFlags = 1L;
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
