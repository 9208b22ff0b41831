package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.nl.flexa.R;

public final class WidgetRecyclerBinding extends WidgetRecyclerBaseBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.widget_recycler, 1);
    }

    public WidgetRecyclerBinding(View root, b_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.H(bindingComponent, root, 2, null, viewsWithIds));
    }

    private WidgetRecyclerBinding(View root, b_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.F();
    }

    @Override
    public final void F() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.I();
    }

    @Override
    public final void B() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
