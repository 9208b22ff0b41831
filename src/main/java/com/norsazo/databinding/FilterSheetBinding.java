/*
 * Binds a filter sheet whose root is a RelativeLayout with a header, a clear-selection text, a
 * close icon, a scrolling list and a bottom button. mapBindings fills an eight-slot array, with
 * slot 0 as the root and slots 1 to 7 as the ids below, and the private constructor hands five of
 * those views to the superclass. No variables are declared, so executeBindings only clears the
 * dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class FilterSheetBinding extends ScanPanelBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.llFilterHeader, 1);
        viewIdMap.put(R.id.tvClearSelection, 2);
        viewIdMap.put(R.id.ivClose, 3);
        viewIdMap.put(R.id.svFilterItems, 4);
        viewIdMap.put(R.id.llFilterList, 5);
        viewIdMap.put(R.id.llFilterBtn, 6);
        // The map covers ids 1 to 7, so the array passed to mapBindings must have 8 slots to hold
        // them and the root.
        viewIdMap.put(R.id.btnFilterBtn, 7);
    }

    public long dirtyFlags;

    public FilterSheetBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8,
                null, viewIdMap));
    }

    private FilterSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example, the
        // button in slot 7 goes first and the root in slot 0 goes fourth.
        super(bindingComponent, view, (SimpleButton) bindings[7], (ImageView) bindings[3],
                (LinearLayout) bindings[5], (RelativeLayout) bindings[0], (SimpleTextView) bindings[2]);
        this.dirtyFlags = -1L;
        // headerLayout is a superclass field, so this call must come after super has assigned it.
        headerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables to push into views, running the bindings is just marking the
            // binding clean.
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
