package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class OrderSummaryBinding3 extends OrderSummaryBaseBinding {

    public static final ViewDataBinding.c_2 includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.c_2(7);
        String[] includeNames = new String[]{"layout_empty_orders"};
        int[] includeLayouts = new int[]{R.layout.layout_empty_orders};
        includedLayouts.a(1, new int[]{2}, includeLayouts, includeNames);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.total_item, 4);
        viewsWithIds.put(R.id.order_group_recycler, 5);
        viewsWithIds.put(R.id.fl_order_progress_bar, 6);
    }

    public OrderSummaryBinding3(View root, b_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.H(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private OrderSummaryBinding3(View root, b_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (EmptyOrdersLayoutBinding) bindings[2], (FrameLayout) bindings[6], (LinearLayout) bindings[1], (RecyclerView) bindings[5], (SimpleTextView) bindings[4]);
        SimpleTextView titleText = (SimpleTextView) bindings[3];
        // Link the included empty-orders layout back to this binding
        if (this.emptyOrdersLayout != null) {
            this.emptyOrdersLayout.m = this;
        }
        this.ordersLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        F();
    }

    @Override
    public final void F() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.emptyOrdersLayout.F();
        this.I();
    }

    @Override
    public final void B() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        emptyOrdersLayout.C();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyOrdersLayout.E()) {
            return true;
        }

        return false;
    }
}
