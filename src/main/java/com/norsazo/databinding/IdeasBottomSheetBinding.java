/*
 * Concrete binding for a bottom sheet layout listing ideas. It maps five slots, hands four of them
 * to BottomSheetBinding's fields, tags the root and requests a rebind that only resets the dirty
 * flag.
 */
package com.norsazo.databinding;

import android.view.View;

import com.norsazo.nl.flexa.R;

public final class IdeasBottomSheetBinding extends com.norsazo.databinding.BottomSheetBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_close_arrow_image, 1);
        sViewsWithIds.put(R.id.bottom_sheet_title, 2);
        sViewsWithIds.put(R.id.navigate_to_ideas_button, 3);
        sViewsWithIds.put(R.id.bottom_sheet_recycler_view, 4);
    }

    public IdeasBottomSheetBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots cover slot 0 and the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private IdeasBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Matches BottomSheetBinding's parameter order: bindings[4],
        // R.id.bottom_sheet_recycler_view, becomes recyclerView, then bindings[2] becomes
        // titleText and bindings[3] becomes navigateButton.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.norsazo.framework.base.SimpleTextView) bindings[2]
                , (com.norsazo.framework.base.SimpleButton) bindings[3]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings runs, because invalidateAll leaves
                // the flag at 1.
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
        // No variables are declared, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
