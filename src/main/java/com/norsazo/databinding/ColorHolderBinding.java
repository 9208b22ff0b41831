package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.nl.flexa.R;

public final class ColorHolderBinding extends ColorHolderBaseBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.color_holder_title_layout, 1);
        viewsWithIds.put(R.id.color_holder_title_text_view, 2);
        viewsWithIds.put(R.id.color_holder_title_left_line, 3);
        viewsWithIds.put(R.id.color_holder_title_right_line, 4);
        viewsWithIds.put(R.id.color_holder_recycler_view, 5);
    }

    public ColorHolderBinding(View root, b_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.H(bindingComponent, root, 6, null, viewsWithIds));
    }

    private ColorHolderBinding(View root, b_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[5], (RelativeLayout) bindings[1], (View) bindings[3], (View) bindings[4], (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
