/*
 * Binds one product summary item layout with no variables. mapBindings fills eight slots and six
 * cast views are passed to the parent. The LinearLayout in slot 0 has its tag cleared, the root
 * stores this binding under R.id.dataBinding, and a flag-only rebind is requested.
 */
package com.norsazo.databinding;

import android.view.View;

import com.norsazo.nl.flexa.R;

public final class ProductSummaryItemBinding extends com.norsazo.databinding.InfoPanelBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 7, from the content layout at 1 to the border line at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout_content, 1);
        sViewsWithIds.put(R.id.iv_productImage, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.tv_product_colour, 4);
        sViewsWithIds.put(R.id.tv_product_size, 5);
        sViewsWithIds.put(R.id.tv_item_total, 6);
        sViewsWithIds.put(R.id.borderLine, 7);
    }

    public ProductSummaryItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ProductSummaryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order starts with bindings[7], the border line, then the image at 2 and the total
        // text at 6; slot 1, R.id.linearLayout_content, is not passed.
        super(bindingComponent, root
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (com.norsazo.framework.base.SimpleTextView) bindings[6]
                , (com.norsazo.framework.base.SimpleTextView) bindings[4]
                , (com.norsazo.framework.base.SimpleTextView) bindings[3]
                , (com.norsazo.framework.base.SimpleTextView) bindings[5]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already run, so this sets the flags to 1 and asks for one
        // rebind.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound values, resetting the flag is the entire rebind.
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
