/*
 * Binds an image gallery screen: a LinearLayout root holding a back button and a RecyclerView,
 * both passed to ImageListBinding. The constructor maps the tree, registers the binding on the
 * root and marks it dirty. Since the binding has no variables, executeBindings only resets the
 * flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.nl.flexa.R;

public final class ImageGalleryBinding extends ImageListBinding  {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.back_button, 1);
        viewIndexes.put(R.id.image_recycler_view, 2);
    }

    public ImageGalleryBinding(View v, androidx.databinding.DataBindingComponent b) {
        // Three slots: the root at 0, back_button at 1 and image_recycler_view at 2.
        this(v, b, ViewDataBinding.mapBindings(b, v, 3, null, viewIndexes));
    }

    private ImageGalleryBinding(View v, androidx.databinding.DataBindingComponent b, Object[] bindings) {
        super(b, v, (ImageView) bindings[1], (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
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
