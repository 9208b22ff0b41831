/*
 * Wraps a compare bar with a ConstraintLayout root and gives the base binding its MaterialButton
 * and two SimpleTextViews from the slots set in sViewsWithIds. No variables are bound, so the pass
 * that requestRebind schedules after invalidateAll does nothing except clear mDirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;
import com.google.android.material.button.MaterialButton;

public final class CompareBarBinding extends ButtonTextsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_product_compare, 1);
        sViewsWithIds.put(R.id.tv_cancel_compare, 2);
        sViewsWithIds.put(R.id.tv_max_compare_limit, 3);
    }

    public long mDirtyFlags = -1L;

    public CompareBarBinding(View view, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private CompareBarBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The views go to the base in slot order 1, 2, 3; if the view at one of these ids has a
        // different type from its cast, ClassCastException is thrown here.
        super(bindingComponent,
                view,
                (MaterialButton) views[1],
                (SimpleTextView) views[2],
                (SimpleTextView) views[3]);
        ((ConstraintLayout) views[0]).setTag(null);
        // Stores this binding under the R.id.dataBinding key on the root, where ViewDataBinding
        // lookups such as DataBindingUtil.getBinding find it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
