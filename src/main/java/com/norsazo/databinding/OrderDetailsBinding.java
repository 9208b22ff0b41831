/*
 * Maps an order details layout of 22 views, rooted at a ConstraintLayout, onto
 * BaseOrderDetailsBinding. The item RecyclerView and eight SimpleTextViews go to the base, and the
 * section containers and the other text views are cast into constructor locals. No variables are
 * bound, so once the constructor calls invalidateAll, the scheduled executeBindings only resets
 * mDirtyFlags to zero.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class OrderDetailsBinding extends BaseOrderDetailsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id takes one slot from 1 to 21, which leaves slot 0 for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_details, 1);
        sViewsWithIds.put(R.id.tv_order_number, 2);
        sViewsWithIds.put(R.id.cl_order_status, 3);
        sViewsWithIds.put(R.id.tv_order_status_title, 4);
        sViewsWithIds.put(R.id.tv_order_status, 5);
        sViewsWithIds.put(R.id.tv_order_summary, 6);
        sViewsWithIds.put(R.id.cl_product_details, 7);
        sViewsWithIds.put(R.id.tv_product_details, 8);
        sViewsWithIds.put(R.id.tv_total_price, 9);
        sViewsWithIds.put(R.id.rv_order_items_list_view, 10);
        sViewsWithIds.put(R.id.cl_amount_details, 11);
        sViewsWithIds.put(R.id.tv_total_amount_title, 12);
        sViewsWithIds.put(R.id.tv_total_amount, 13);
        sViewsWithIds.put(R.id.tv_tax_title, 14);
        sViewsWithIds.put(R.id.tv_tax, 15);
        sViewsWithIds.put(R.id.tv_delivery_cost_title, 16);
        sViewsWithIds.put(R.id.tv_delivery_cost, 17);
        sViewsWithIds.put(R.id.tv_discount_applied_title, 18);
        sViewsWithIds.put(R.id.tv_discount_applied, 19);
        sViewsWithIds.put(R.id.tv_amount_paid_title, 20);
        sViewsWithIds.put(R.id.tv_amount_paid, 21);
    }

    public long mDirtyFlags = -1L;

    public OrderDetailsBinding(View view, DataBindingComponent bindingComponent) {
        // 22 slots hold the root plus 21 ids; an id mapped to slot 22 would need this count raised
        // to 23, or it would not fit in the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, sViewsWithIds));
    }

    private OrderDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The base receives the RecyclerView from slot 10 and then slots 21, 17, 19, 2, 5, 15, 13
        // and 12, which is not slot order. For example, the amount-paid value in slot 21 comes
        // straight after the list, and the total-amount title in slot 12 comes last. Renumbering a
        // slot above means changing its index here too.
        super(bindingComponent, view, (RecyclerView) views[10], (SimpleTextView) views[21], (SimpleTextView) views[17],
                (SimpleTextView) views[19], (SimpleTextView) views[2], (SimpleTextView) views[5], (SimpleTextView) views[15], (SimpleTextView) views[13],
                (SimpleTextView) views[12]);
        // Twelve views are only cast into locals; if the layout gives one of these ids a different
        // view type, the cast throws ClassCastException.
        ConstraintLayout clAmountDetails = (ConstraintLayout) views[11];
        ConstraintLayout clOrderStatus = (ConstraintLayout) views[3];
        ConstraintLayout clProductDetails = (ConstraintLayout) views[7];
        SimpleTextView tvAmountPaidTitle = (SimpleTextView) views[20];
        SimpleTextView tvDeliveryCostTitle = (SimpleTextView) views[16];
        SimpleTextView tvDiscountAppliedTitle = (SimpleTextView) views[18];
        SimpleTextView tvOrderDetails = (SimpleTextView) views[1];
        SimpleTextView tvOrderStatusTitle = (SimpleTextView) views[4];
        SimpleTextView tvOrderSummary = (SimpleTextView) views[6];
        SimpleTextView tvProductDetails = (SimpleTextView) views[8];
        SimpleTextView tvTaxTitle = (SimpleTextView) views[14];
        SimpleTextView tvTotalPrice = (SimpleTextView) views[9];
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
