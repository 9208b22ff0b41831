/*
 * Wraps a layout with a LinearLayout root and two SimpleTextViews, a title and a description, and
 * hands both to the base binding. With no variables, the binding pass only clears the dirty flag
 * that the constructor sets by calling invalidateAll.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class ColourAccuracyBinding extends TwoTextsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colour_accuracy_title, 1);
        sViewsWithIds.put(R.id.colour_accuracy_description, 2);
    }

    /**
     * Starts at -1, with all bits set; invalidateAll sets it to 1, executeBindings sets it to 0,
     * and hasPendingBindings treats any nonzero value as pending.
     */
    public long mDirtyFlags = -1L;

    public ColourAccuracyBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, the title at 1 and the description at 2, as sViewsWithIds
        // assigns them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ColourAccuracyBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 2 is passed ahead of slot 1, so the base binding receives the description view
        // first and the title second.
        super(bindingComponent,
                view,
                (SimpleTextView) views[2],
                (SimpleTextView) views[1]);
        ((LinearLayout) views[0]).setTag(null);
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
