/*
 * Binds a layout whose LinearLayout root becomes container, with the heading and description texts
 * taken from mapped slots. It takes no variables and watches no fields, so executeBindings only
 * clears the dirty flag that the constructor and invalidateAll set.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class NoDataFoundBinding extends NoDataFoundBaseBinding {

    public static final SparseIntArray viewIdIndexes;
    public long mdirtyFlags;

    static {
        // Slots start at 1 because mapBindings puts the root at 0. With three ids, the array needs
        // 4 slots.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.search_image, 1);
        viewIdIndexes.put(R.id.tv_fragment_no_data_found_heading, 2);
        viewIdIndexes.put(R.id.tv_fragment__no_data_found_desc, 3);
    }

    public NoDataFoundBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIdIndexes));
    }

    private NoDataFoundBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The description comes from slot 3 and the heading from slot 2, the reverse of the
        // table's order, because the base constructor takes the description first.
        super(bindingComponent, view, (LinearLayout) bindings[0],
                (SimpleTextView) bindings[3],
                (SimpleTextView) bindings[2]);
        this.mdirtyFlags = -1L;

        // The root's tag is cleared once the views are mapped, and this binding is stored on the
        // view under R.id.dataBinding instead.
        this.container.setTag(null);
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
