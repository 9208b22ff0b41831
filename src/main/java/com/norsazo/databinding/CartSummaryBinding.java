/*
 * Binds a cart summary layout: seven ids for the subtotal, discount and estimated delivery views
 * map to slots 1 to 7. The constructor hands the discount layout and four text views to
 * ProductTextBinding in that superclass's argument order, not slot order, then tags the root with
 * itself and calls invalidateAll. executeBindings writes no views and only clears dirtyFlags, so
 * hasPendingBindings turns false after the first pass.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class CartSummaryBinding extends ProductTextBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tvSubtotalHeading, 1);
        viewIds.put(R.id.tvSubtotal, 2);
        viewIds.put(R.id.llDiscountLayout, 3);
        viewIds.put(R.id.tvTotalDiscountHeading, 4);
        viewIds.put(R.id.tvTotalDiscountPrice, 5);
        viewIds.put(R.id.tvEstimatedDeliveryHeading, 6);
        viewIds.put(R.id.tvEstimatedDelivery, 7);
    }

    public CartSummaryBinding(View view, DataBindingComponent bindingComponent) {
        // Eight slots: 0 for the root LinearLayout plus the seven mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private CartSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] mboundView) {
        // Argument order is discount layout (3), delivery value (7), delivery heading (6),
        // subtotal (2), discount price (5); reordering the casts would put views in the wrong
        // superclass fields, or throw ClassCastException where the types differ.
        super(bindingComponent, view, (LinearLayout) mboundView[3], (SimpleTextView) mboundView[7],
                (SimpleTextView) mboundView[6], (SimpleTextView) mboundView[2], (SimpleTextView) mboundView[5]);
        ((LinearLayout) mboundView[0]).setTag((Object) null);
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

    /**
     * True from construction until executeBindings runs, because invalidateAll leaves dirtyFlags
     * at 1.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * No variables are declared, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
