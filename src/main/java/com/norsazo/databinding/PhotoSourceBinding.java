/*
 * Binds a photo source layout that declares no variables. mapBindings fills nine slots and six
 * cast views go to the parent. The root is tagged with this binding, and a rebind is requested
 * that only clears the dirty flag.
 */
package com.norsazo.databinding;

import android.view.View;

import com.norsazo.nl.flexa.R;

public final class PhotoSourceBinding extends com.norsazo.databinding.DetailsBinding  {

    public final static android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 8, with the two image views at 1 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraImageView, 1);
        sViewsWithIds.put(R.id.take_photo, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.galleryImageView, 4);
        sViewsWithIds.put(R.id.existing_photo, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.user_view_image, 7);
        sViewsWithIds.put(R.id.user_view_photo, 8);
    }

    public PhotoSourceBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PhotoSourceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, starting with bindings[5] (R.id.existing_photo) and
        // bindings[2] (R.id.take_photo). Slots 1 and 4, the camera and gallery image views, are
        // not passed on.
        super(bindingComponent, root
                , (com.norsazo.framework.base.SimpleTextView) bindings[5]
                , (com.norsazo.framework.base.SimpleTextView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (com.norsazo.framework.base.SimpleTextView) bindings[8]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[6]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The R.id.dataBinding key on the root ties the view to this binding object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is enough to mark a rebind as pending, since hasPendingBindings only checks
                // for non-zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
