/*
 * Binds the buy-online layout. The constructor has mapBindings walk the inflated tree into an
 * eight-slot array and passes three of those views to the base binding, then tags the root and
 * marks the binding dirty. The layout has no variables or observed fields, so invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and test dirtyFlags around the
 * framework's rebind cycle.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class BuyOnlineBinding extends BuyOnlineContentBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so ids start at
     * 1, and the largest slot, 7, fits the size 8 passed to mapBindings.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1, which has every bit set, so the binding reads as pending until the
     * constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_add_cart_from_retailer_product_details, 1);
        viewsWithIds.put(R.id.buy_from_retailer, 2);
        viewsWithIds.put(R.id.buy_from_retailer_tv, 3);
        viewsWithIds.put(R.id.buy_online, 4);
        viewsWithIds.put(R.id.add_to_cart, 5);
        viewsWithIds.put(R.id.iv_buy_from_retialer, 6);
        viewsWithIds.put(R.id.tv_buy_online_for_expert, 7);
    }

    public BuyOnlineBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private BuyOnlineBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 2, 1 and 6 must follow the base constructor's parameter order. A view of another
        // type under one of these ids fails the cast with ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[2], (ConstraintLayout) bindings[1], (LinearLayout) bindings[6]);

        LinearLayout addToCartLayout = (LinearLayout) bindings[5];
        SimpleTextView buyFromRetailerText = (SimpleTextView) bindings[3];
        LinearLayout buyOnlineLayout = (LinearLayout) bindings[4];
        LinearLayout buyOnlineForExpertLayout = (LinearLayout) bindings[7];

        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding key so it can be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // The flag is set before the rebind is requested, so the scheduled pass sees pending work.
        this.requestRebind();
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
        // The layout declares no variables, so any id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
