/*
 * Maps a LinearLayout-rooted filter row into FilterRowBaseBinding, with the label at slot 1 and
 * the chip group at slot 2. No variables are bound, so the methods below only manage the
 * dirtyFlags pending marker.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;
import com.google.android.material.chip.ChipGroup;

public final class FilterRowBinding extends FilterRowBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at -1, so hasPendingBindings is true even before invalidateAll runs.
     */
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.filter_row_tv, 1);
        VIEWS_WITH_IDS.put(R.id.filter_chip_group, 2);
    }

    public FilterRowBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count of 3 is the root plus the two ids in VIEWS_WITH_IDS.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEWS_WITH_IDS));
    }

    private FilterRowBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The chip group comes first because the base constructor takes it before the text view.
        super(bindingComponent, view, (ChipGroup) bindings[2], (SimpleTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind asks the library for a later pass that runs executeBindings, which resets
        // dirtyFlags to 0.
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
