/*
 * Binds a product details section: a RelativeLayout root with a description heading and text, a
 * pictogram RecyclerView, a datasheets heading with a document list, and a key selling points
 * heading and list. Here the root itself is handed to ProductDetailsBindingBase as headingLayout,
 * so its tag is cleared through that field. The binding has no variables; invalidateAll sets
 * dirtyFlags and requests a rebind, and executeBindings only clears the flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class ProductDetailsBinding2 extends ProductDetailsBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tv_product_desc_heading_product_details, 1);
        viewIds.put(R.id.tv_product_description_product_page, 2);
        viewIds.put(R.id.rv_product_pictograms_list, 3);
        viewIds.put(R.id.tv_product_datasheets_product_details, 4);
        viewIds.put(R.id.list_product_document_section, 5);
        viewIds.put(R.id.tv_key_selling_points_heading, 6);
        viewIds.put(R.id.list_product_key_selling_points_section, 7);
    }

    public ProductDetailsBinding2(View view, DataBindingComponent bindingComponent) {
        // Eight slots: the root in 0 and ids 1 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private ProductDetailsBinding2(DataBindingComponent bindingComponent, View view, Object[] mboundView) {
        // Order: document list (5), root (0), pictograms (3), datasheets heading (4), description
        // heading (1), description (2).
        super(bindingComponent, view, (LinearLayout) mboundView[5], (RelativeLayout) mboundView[0],
                (RecyclerView) mboundView[3], (SimpleTextView) mboundView[4], (SimpleTextView) mboundView[1],
                (SimpleTextView) mboundView[2]);
        // Must come after super, because headingLayout is assigned in the base constructor; it is
        // the same view as slot 0.
        this.headingLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Clearing the flag under the lock is the whole rebind, since no view depends on a variable.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
