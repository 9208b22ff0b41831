/*
 * Binds the order summary layout, which includes the empty-orders layout as a nested binding. The
 * static tables tell mapBindings that the include sits inside slot 1 and that its binding goes to
 * slot 2. The constructor passes that child binding, the progress frame, the orders layout, the
 * recycler and the item count text to OrderSummaryBaseBinding, then attaches the child with
 * setContainedBinding. invalidateAll, executeBindings and hasPendingBindings each act on this
 * binding's dirtyFlags and then forward to the empty-orders binding, so both refresh together.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class OrderSummaryBinding3 extends OrderSummaryBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Size 7 matches the slot count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        String[] includeNames = new String[]{"layout_empty_orders"};
        int[] includeLayouts = new int[]{R.layout.layout_empty_orders};
        // Parent slot 1 holds the include and slot 2 receives its binding. The layout ids are
        // matched to includeNames by position.
        includedLayouts.setIncludes(1, includeNames, new int[]{2}, includeLayouts);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.total_item, 4);
        viewsWithIds.put(R.id.order_group_recycler, 5);
        viewsWithIds.put(R.id.fl_order_progress_bar, 6);
    }

    public OrderSummaryBinding3(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private OrderSummaryBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (EmptyOrdersLayoutBinding) bindings[2], (FrameLayout) bindings[6], (LinearLayout) bindings[1], (RecyclerView) bindings[5], (SimpleTextView) bindings[4]);
        SimpleTextView titleText = (SimpleTextView) bindings[3];
        // Link the included empty-orders layout back to this binding
        if (this.emptyOrdersLayout != null) {
            setContainedBinding(this.emptyOrdersLayout);
        }
        this.ordersLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 marks the pending pass; any nonzero flag is treated as pending.
            this.dirtyFlags = 2L;
        }

        // Invalidates the included binding too, so its next pass also runs in full.
        this.emptyOrdersLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Runs the child's pending bindings within this pass instead of waiting for a separate
        // one.
        executeBindingsOn(emptyOrdersLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (emptyOrdersLayout.hasPendingBindings()) {
            return true;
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
}
