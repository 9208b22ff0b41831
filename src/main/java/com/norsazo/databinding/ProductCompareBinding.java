/*
 * Binds the product-compare screen onto ItemListBinding. The layout includes three
 * product_compare_card layouts whose bindings become firstItem, secondItem and thirdItem. The
 * constructor maps seven slots, registers all three cards as contained bindings and marks
 * everything dirty. Each lifecycle method first updates this binding's own dirtyFlags, then calls
 * the same operation on the cards in a fixed first, second, third order.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class ProductCompareBinding extends ItemListBinding {

    public static final ViewDataBinding.IncludedLayouts _sIncludes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // Sized to the seven slots that mapBindings fills.
        _sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The LinearLayout at slot 1 holds three includes of the same card layout, whose bindings
        // land in slots 2, 3 and 4.
        _sIncludes.setIncludes(1, new String[]{"product_compare_card", "product_compare_card", "product_compare_card"}, new int[]{2, 3, 4}, new int[]{R.layout.product_compare_card, R.layout.product_compare_card, R.layout.product_compare_card});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_compare_products, 5);
        viewIdMap.put(R.id.rv_product_compare, 6);
    }

    public ProductCompareBinding(View view, DataBindingComponent bindingComponent) {
        // Slot 0 is the root LinearLayoutCompat, slots 2 to 4 come from the includes and slots 5
        // and 6 come from viewIdMap.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, _sIncludes, viewIdMap));
    }

    private ProductCompareBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow ItemListBinding's constructor order: container, the three card bindings
        // in slot order, then the RecyclerView at slot 6.
        super(bindingComponent, view,
                (LinearLayout)bindings[1],
                (ProductCardBinding)bindings[2],
                (ProductCardBinding)bindings[3],
                (ProductCardBinding)bindings[4],
                (RecyclerView)bindings[6]);
        // Views without a binding field are still type-checked.
        SimpleTextView compareTitle = (SimpleTextView)bindings[5];
        this.containerLayout.setTag(null);
        // Each card is registered as contained, so its rebind requests go through this binding's
        // scheduling instead of running on their own.
        ViewDataBinding mLocalFieldfirstItem = this.firstItem;
        if (mLocalFieldfirstItem != null) {
            setContainedBinding(mLocalFieldfirstItem);
        }
        ViewDataBinding mLocalFieldsecondItem = this.secondItem;
        if (mLocalFieldsecondItem != null) {
            setContainedBinding(mLocalFieldsecondItem);
        }
        ViewDataBinding mLocalFieldthirdItem = this.thirdItem;
        if (mLocalFieldthirdItem != null) {
            setContainedBinding(mLocalFieldthirdItem);
        }
        ((LinearLayoutCompat)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Own flags are cleared first, then each card runs its own pending bindings in turn.
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.thirdItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are zero. The first card with pending work
        // ends the search.
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x8 for a full invalidation of this binding.
            dirtyFlags = 0x8L;
        }
        // All three cards are invalidated before this binding's rebind is requested, so the
        // scheduled pass finds every card dirty.
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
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
