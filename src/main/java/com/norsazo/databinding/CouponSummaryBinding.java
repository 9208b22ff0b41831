/*
 * Binds the coupon summary layout. mapBindings walks the root into a thirteen-slot array, and nine
 * views go to CouponSummaryBaseBinding: the apply and remove buttons, the discount card, the code
 * field, the discount row and four amount texts. Three title texts are only cast locally. The
 * constructor tags the root with this binding and calls invalidateAll, which sets dirtyFlags and
 * requests a rebind. Since nothing is bound by expression, executeBindings only clears the flag
 * and hasPendingBindings only reports it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class CouponSummaryBinding extends CouponSummaryBaseBinding {

    /**
     * Twelve ids map to slots 1 to 12, and with the root at slot 0 that gives the 13 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cvDiscountLayout, 1);
        viewsWithIds.put(R.id.ed_discount_code_shopping_cart, 2);
        viewsWithIds.put(R.id.btn_apply_coupon_code, 3);
        viewsWithIds.put(R.id.btn_remove_coupon_code, 4);
        viewsWithIds.put(R.id.tv_discount_applied_title, 5);
        viewsWithIds.put(R.id.tv_sub_total_title, 6);
        viewsWithIds.put(R.id.tv_sub_total, 7);
        viewsWithIds.put(R.id.llDiscountPrice, 8);
        viewsWithIds.put(R.id.tv_discount_title, 9);
        viewsWithIds.put(R.id.tv_discount, 10);
        viewsWithIds.put(R.id.tv_estimated_delivery_title, 11);
        viewsWithIds.put(R.id.tv_estimated_delivery_cost, 12);
    }

    public CouponSummaryBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }

    private CouponSummaryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base parameters take slots 3, 4, 1, 2, 8, 10, 5, 12 and 7 in that order. Changing a
        // slot number here without changing the map above hands the wrong view to a field.
        super(bindingComponent, root, (SimpleButton) bindings[3], (SimpleButton) bindings[4], (CardView) bindings[1], (SimpleEditText) bindings[2], (LinearLayout) bindings[8], (SimpleTextView) bindings[10], (SimpleTextView) bindings[5], (SimpleTextView) bindings[12], (SimpleTextView) bindings[7]);

        SimpleTextView discountTitle = (SimpleTextView) bindings[9];

        SimpleTextView estimatedDeliveryTitle = (SimpleTextView) bindings[11];

        SimpleTextView subTotalTitle = (SimpleTextView) bindings[6];

        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
