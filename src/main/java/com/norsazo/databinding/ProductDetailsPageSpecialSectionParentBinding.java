/*
 * Builds a ProductSpecialSectionBinding from an inflated section. ViewDataBinding.mapBindings
 * fills a 3-slot array with the root, the title and the rows-container views, and the private
 * constructor casts them into the base constructor. With no variables, includes or observed
 * fields, mDirtyFlags only marks an outstanding rebind, which invalidateAll sets and
 * executeBindings clears.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

// Binding of layout/product_details_page_special_section_parent (ProductDetailsConsumer): application title and the rows container.
public class ProductDetailsPageSpecialSectionParentBinding extends ProductSpecialSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.rows_container, 2);
    }

    private long mDirtyFlags = -1;

    public ProductDetailsPageSpecialSectionParentBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductDetailsPageSpecialSectionParentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0, the root LinearLayout, is not passed to the base, which keeps only the title and
        // the rows container; the root stays reachable through getRoot().
        super(bindingComponent,
                root,
                (SimpleTextView) bindings[1],
                (LinearLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used; hasPendingBindings stays true until executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
