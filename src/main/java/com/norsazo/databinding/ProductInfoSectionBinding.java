/*
 * Binds the product-info section layout, which exposes no views to the superclass. mapBindings
 * still fills three slots, covering the root and the two ids in viewIdMap. The constructor then
 * clears the root's tag, registers on the view and marks itself dirty. dirtyFlags is the only
 * state: it starts at all bits set, becomes 0x1 after invalidateAll and 0 after executeBindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class ProductInfoSectionBinding extends EmptyBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.product_info_section_heading_product_details_page, 1);
        viewIdMap.put(R.id.product_details_page_product_info_section_parent, 2);
    }

    public ProductInfoSectionBinding(View view, DataBindingComponent component) {
        // Three slots: the root at 0, the heading at 1 and the section parent at 2, as set in
        // viewIdMap.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    private ProductInfoSectionBinding(View view, DataBindingComponent component, Object[] bindings) {
        // EmptyBinding takes only the component and the root view, so none of the mapped views are
        // stored in fields.
        super(component, view);
        // Views without a binding field are still type-checked.
        LinearLayout sectionParent = (LinearLayout)bindings[2];
        SimpleTextView sectionHeading = (SimpleTextView)bindings[1];
        ((LinearLayout)bindings[0]).setTag(null);
        // Stores the binding under R.id.dataBinding, so DataBindingUtil.getBinding on the root
        // returns this instance.
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 0x1 and schedules a rebind pass that only resets the flags.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
