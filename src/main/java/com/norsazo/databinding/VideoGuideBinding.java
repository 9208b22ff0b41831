/*
 * Binds a video guide card: a ConstraintLayout root with an image and a title, all three passed to
 * ImageTextBaseBinding. After mapping, the constructor clears the tag on the inherited rootLayout,
 * registers the binding and marks it dirty; executeBindings then only clears the flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class VideoGuideBinding extends ImageTextBaseBinding  {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.video_guide_image, 1);
        viewIndexes.put(R.id.video_guide_title, 2);
    }

    public VideoGuideBinding(View v, androidx.databinding.DataBindingComponent b) {
        // Three slots: the root at 0, video_guide_image at 1 and video_guide_title at 2.
        this(v, b, ViewDataBinding.mapBindings(b, v, 3, null, viewIndexes));
    }

    private VideoGuideBinding(View v, androidx.databinding.DataBindingComponent b, Object[] bindings) {
        // The root from slot 0 is passed as the second view argument, between the image and the
        // title.
        super(b, v, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (SimpleTextView) bindings[2]);
        rootLayout.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requests a rebind after the flag is set, outside the lock.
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
