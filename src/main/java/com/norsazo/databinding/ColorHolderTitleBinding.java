/*
 * Wraps a title row whose root is a ConstraintLayout and passes its two line views and its text
 * view to the base binding. It binds no variables, so mDirtyFlags is its only state: the
 * constructor marks it dirty through invalidateAll, requestRebind schedules executeBindings, and
 * that pass just clears the flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.nl.flexa.R;

public final class ColorHolderTitleBinding extends ViewsTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the array that mapBindings fills is kept for the root, so these four ids take
        // slots 1 to 4.
        sViewsWithIds.put(R.id.color_holder_title_layout, 1);
        sViewsWithIds.put(R.id.color_holder_title_text_view, 2);
        sViewsWithIds.put(R.id.color_holder_title_left_line, 3);
        sViewsWithIds.put(R.id.color_holder_title_right_line, 4);
    }

    public long mDirtyFlags = -1L;

    public ColorHolderTitleBinding(View view, DataBindingComponent bindingComponent) {
        // The count 5 covers the root and the four mapped ids; any slot number at or above this
        // count would not fit in the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ColorHolderTitleBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent,
                view,
                (View) views[3],
                (View) views[4],
                (TextView) views[2]);
        RelativeLayout colorHolderTitleLayout = (RelativeLayout) views[1];
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so clearing the flags is the whole pass; after it
            // hasPendingBindings returns false.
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
