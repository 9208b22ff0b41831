/*
 * Builds an OrderGroupItemBinding from an inflated order row. The public constructor has
 * ViewDataBinding.mapBindings collect the root and eleven id-mapped views into a 12-slot array,
 * and the private one casts the slots in order into the base constructor. The layout has no
 * variables, includes or observed fields, so mDirtyFlags only records that a rebind is
 * outstanding, and executeBindings clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

// Binding of layout/order_group_layout (OrderHistoryAdapter row): order number, date, status, value and product images.
public class OrderGroupLayoutBinding extends OrderGroupItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the argument order in the private constructor: slot 1
        // (order_no_label) becomes orderNoLabel, and slot 11 (color_bar) becomes colorBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_no_label, 1);
        sViewsWithIds.put(R.id.cart_number_text, 2);
        sViewsWithIds.put(R.id.order_date_label, 3);
        sViewsWithIds.put(R.id.order_status_label, 4);
        sViewsWithIds.put(R.id.status_text, 5);
        sViewsWithIds.put(R.id.order_value_label, 6);
        sViewsWithIds.put(R.id.total_text, 7);
        sViewsWithIds.put(R.id.product_image, 8);
        sViewsWithIds.put(R.id.extra_items_icon, 9);
        sViewsWithIds.put(R.id.extra_items_text, 10);
        sViewsWithIds.put(R.id.color_bar, 11);
    }

    private long mDirtyFlags = -1;

    public OrderGroupLayoutBinding(View root, DataBindingComponent bindingComponent) {
        // 12 slots: index 0 for the root plus the eleven ids above.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OrderGroupLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // bindings[0], the root, is passed as rootLayout, so the base's rootLayout and the
        // binding's root are the same view. A cast that no longer fits the layout throws
        // ClassCastException here.
        super(bindingComponent,
                root,
                (LinearLayout) bindings[0],
                (SimpleTextView) bindings[1],
                (SimpleTextView) bindings[2],
                (SimpleTextView) bindings[3],
                (SimpleTextView) bindings[4],
                (SimpleTextView) bindings[5],
                (SimpleTextView) bindings[6],
                (SimpleTextView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (SimpleTextView) bindings[10],
                (View) bindings[11]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit used; requestRebind then schedules executeBindings for a later
            // frame.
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
