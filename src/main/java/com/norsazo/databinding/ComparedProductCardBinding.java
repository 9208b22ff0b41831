/*
 * Binds a compared-product card layout without binding variables. mapBindings fills nine slots,
 * and the private constructor passes six cast views to the parent, tags the root with this binding
 * and marks it dirty, so one no-op rebind clears the flag.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import com.norsazo.nl.flexa.R;

public final class ComparedProductCardBinding extends com.norsazo.databinding.ProductCardBinding {

    /**
     * Ids map to slots 1 to 8: the cardView sits at 1, and the add-product image and text sit at 7
     * and 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.cl_compared_product, 2);
        sViewsWithIds.put(R.id.ic_delete_product, 3);
        sViewsWithIds.put(R.id.iv_product, 4);
        sViewsWithIds.put(R.id.tv_product, 5);
        sViewsWithIds.put(R.id.cl_add_product, 6);
        sViewsWithIds.put(R.id.iv_add_proudct, 7);
        sViewsWithIds.put(R.id.tv_add_product, 8);
    }

    public ComparedProductCardBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ComparedProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order, not slot order: bindings[6], the add-product container, precedes
        // bindings[2]. Slots 7 and 8 are located but not passed, while the container at 6 is.
        super(bindingComponent, root
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (com.norsazo.framework.base.SimpleTextView) bindings[5]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The R.id.dataBinding tag on the root is how the library maps the view back to this
        // binding.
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
     * The initializer runs before the constructor body, whose invalidateAll sets this to 1; 0
     * means no rebind is pending.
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
