/*
 * Binds a layout made of a RelativeLayout holding one image, and passes that image to
 * ImageOnlyBase. invalidateAll sets the dirty flag and requests a rebind, executeBindings clears
 * the flag, and hasPendingBindings reads it under the same lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.nl.flexa.R;

public final class ImageOnlyBinding extends ImageOnlyBase {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.image, 1);
    }

    public ImageOnlyBinding(View v, androidx.databinding.DataBindingComponent b) {
        // Two slots: the root at 0 and the image at 1.
        this(v, b, ViewDataBinding.mapBindings(b, v, 2, null, viewIndexes));
    }

    private ImageOnlyBinding(View v, androidx.databinding.DataBindingComponent b, Object[] bindings) {
        super(b, v, (ImageView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // The fully qualified R names the same class as the imported one.
        v.setTag(com.norsazo.nl.flexa.R.id.dataBinding, this);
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
            // Only a nonzero flag counts, so after executeBindings this returns false until the
            // next invalidateAll.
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
