/*
 * Binds an image-choosing layout that declares no binding variables. The public constructor has
 * mapBindings collect the tree's views into an 18-slot array; the private one casts selected slots
 * to view types, passes them up, tags the root with this binding and marks it dirty. After that
 * the dirty-flag methods only record and clear a pending rebind.
 */
package com.norsazo.databinding;

import android.view.View;

import com.norsazo.nl.flexa.R;

public final class ChooseImageBinding extends com.norsazo.databinding.ProjectGalleryBinding {

    /**
     * Maps each layout view id to an array slot, values 1 to 17; slot 0 is not listed here and is
     * read separately in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.relative_main, 2);
        sViewsWithIds.put(R.id.relative_iv, 3);
        sViewsWithIds.put(R.id.iv_choose_image, 4);
        sViewsWithIds.put(R.id.seedpoint_1, 5);
        sViewsWithIds.put(R.id.seedpoint_2, 6);
        sViewsWithIds.put(R.id.seedpoint_3, 7);
        sViewsWithIds.put(R.id.seedpoint_4, 8);
        sViewsWithIds.put(R.id.seedpoint_5, 9);
        sViewsWithIds.put(R.id.choose_image_desc, 10);
        sViewsWithIds.put(R.id.llcolour_pallette, 11);
        sViewsWithIds.put(R.id.tv_colour_palette_header, 12);
        sViewsWithIds.put(R.id.rv_colour_pallette, 13);
        sViewsWithIds.put(R.id.btn_add_to_idea, 14);
        sViewsWithIds.put(R.id.linear_button, 15);
        sViewsWithIds.put(R.id.btn_browse_image, 16);
        sViewsWithIds.put(R.id.btn_capture_image, 17);
    }

    public ChooseImageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ChooseImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order:
        // R.id.btn_add_to_idea maps to 14, so bindings[14] is passed first as a MaterialButton.
        // Slots 12 and 15 are mapped but not passed on.
        super(bindingComponent, root
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[16]
                , (com.google.android.material.button.MaterialButton) bindings[17]
                , (com.norsazo.framework.base.SimpleTextView) bindings[10]
                , (com.norsazo.AspectRatioImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding so the data binding library
        // can find it again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, so 1 keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll call, which runs after this
     * initializer, replaces it with 1.
     */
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
