/*
 * Binds a trends colour layout rooted in a NestedScrollView and without variables. mapBindings
 * gathers eleven slots, and all ten mapped views are cast and passed to TrendsColourBindingBase.
 * The root gets this binding as a tag, and rebinds just clear the dirty flag.
 */
package com.norsazo.databinding;

import android.view.View;

import com.norsazo.nl.flexa.R;

public final class TrendsColourBinding extends com.norsazo.databinding.TrendsColourBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 10; the share image at 10 is the highest, so the array needs 11
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trends_main_color_layout, 1);
        sViewsWithIds.put(R.id.trends_progress_bar, 2);
        sViewsWithIds.put(R.id.trends_image_view, 3);
        sViewsWithIds.put(R.id.trends_color_title_text_view, 4);
        sViewsWithIds.put(R.id.trends_color_description_text_view, 5);
        sViewsWithIds.put(R.id.trends_color_layout, 6);
        sViewsWithIds.put(R.id.trends_color_name_text_view, 7);
        sViewsWithIds.put(R.id.trends_color_code_text_view, 8);
        sViewsWithIds.put(R.id.trends_heart_image_view, 9);
        sViewsWithIds.put(R.id.inspiration_color_share, 10);
    }

    public TrendsColourBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private TrendsColourBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's, not the slots': bindings[10],
        // R.id.inspiration_color_share, comes first as an ImageView, and bindings[2], the progress
        // bar, comes last. Every slot from 1 to 10 is used exactly once.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
        );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Placed after the field initializer has run, so mDirtyFlags ends at 1 and a rebind is
        // queued.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock the writers use; stays true from construction until
            // executeBindings resets the flag.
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
