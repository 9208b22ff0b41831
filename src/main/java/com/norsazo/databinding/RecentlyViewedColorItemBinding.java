/*
 * Binds a layout with a RelativeLayout root, mapping five ids into slots 1 to 5. It hands the View
 * in slot 5 and the LinearLayout in slot 1 to its base class. It has no variables and no observed
 * fields, so its flag cycle only records whether the first rebind has run.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norsazo.nl.flexa.R;

public final class RecentlyViewedColorItemBinding extends InputFieldBinding {

    public static final SparseIntArray viewIdIndexes;
    public long mdirtyFlags;

    static {
        // Slot 0 is the root, so the five ids fill slots 1 to 5 and mapBindings needs 6.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.recently_viewed_item_product_color_view_ll, 1);
        viewIdIndexes.put(R.id.recently_viewed_item_color_product_item_iv, 2);
        viewIdIndexes.put(R.id.recently_viewed_item_color_product_item_primary_name, 3);
        viewIdIndexes.put(R.id.recently_viewed_item_color_product_item_secondary_name, 4);
        viewIdIndexes.put(R.id.recently_viewed_item_product_color_view, 5);
    }

    public RecentlyViewedColorItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 6, null, viewIdIndexes));
    }

    private RecentlyViewedColorItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 5 is the recently_viewed_item_product_color_view view, passed as a plain View. Slot
        // 1 is the recently_viewed_item_product_color_view_ll LinearLayout.
        super(bindingComponent, view, (View) bindings[5],
                (LinearLayout) bindings[1]);

        this.mdirtyFlags = -1L;

        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll sets the flag to 1 and requests a rebind, so the first binding pass is
        // scheduled as soon as the object exists.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mdirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mdirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mdirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable id is accepted here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
