/*
 * Binds a layout whose LinearLayout root holds a close arrow image and a RecyclerView, and passes
 * both views to TwoViewBinding. The constructor maps the view tree into three slots, passes slots
 * 1 and 2 up, tags the root with this binding and marks it dirty. No variables or observed fields
 * exist, so a rebind only clears dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.nl.flexa.R;

public final class BottomSheetBinding2 extends TwoViewBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 holds the root, so the
     * ids start at 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 sets every bit; the constructor's invalidateAll replaces it with 1, and executeBindings
     * clears it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.bottom_sheet_close_arrow_image, 1);
        viewIds.put(R.id.bottom_sheet_recycler_view, 2);
    }

    public BottomSheetBinding2(View view, DataBindingComponent bindingComponent) {
        // Three slots: the root at 0 and the two mapped ids at 1 and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private BottomSheetBinding2(DataBindingComponent bindingComponent, View view, Object[] mboundView) {
        super(bindingComponent, view, (ImageView) mboundView[1], (RecyclerView) mboundView[2]);
        ((LinearLayout) mboundView[0]).setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view
        // later.
        view.setTag(R.id.dataBinding, this);
        // Called after the views and tag are in place, so the rebind it requests sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
