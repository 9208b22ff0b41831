/*
 * Binds a color-code row laid out in a LinearLayout, passing the root, a label text and a plain
 * view to MultiViewBinding's three-view constructor. invalidateAll sets the dirty flag and asks
 * for a rebind, executeBindings clears the flag, and hasPendingBindings reports whether it is set.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class ColorCodeBinding extends MultiViewBinding  {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.view_color_code, 1);
        viewIndexes.put(R.id.tv_colorcode_color_page, 2);
    }

    public ColorCodeBinding(View v, androidx.databinding.DataBindingComponent b) {
        // Three slots: index 0 for the root, and 1 and 2 for the two mapped ids.
        this(v, b, ViewDataBinding.mapBindings(b, v, 3, null, viewIndexes));
    }

    private ColorCodeBinding(View v, androidx.databinding.DataBindingComponent b, Object[] bindings) {
        // Slot 0 is the root, so containerLayout is the root itself. The text at slot 2 becomes
        // primaryView and the view at slot 1 becomes secondaryView.
        super(b, v, (LinearLayout) bindings[0], (SimpleTextView) bindings[2], (View) bindings[1]);
        ((LinearLayout) containerLayout).setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) { return true; }
        }
        return false;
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
