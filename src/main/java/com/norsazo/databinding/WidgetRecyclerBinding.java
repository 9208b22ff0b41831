/*
 * Binds a layout whose root LinearLayout holds one recycler. mapBindings fills a two-slot array,
 * the recycler in slot 1 goes to WidgetRecyclerBaseBinding, and the constructor tags the root and
 * calls invalidateAll. Since there are no variables or expressions, the lifecycle only sets and
 * clears dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.nl.flexa.R;

public final class WidgetRecyclerBinding extends WidgetRecyclerBaseBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.widget_recycler, 1);
    }

    public WidgetRecyclerBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and the widget_recycler view at 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private WidgetRecyclerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // A view with that id that is not a RecyclerView fails this cast.
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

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
            // True from construction until the first executeBindings clears the flag.
            return this.dirtyFlags != 0L;
        }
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
