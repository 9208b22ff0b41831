/*
 * Binds the colour holder layout. A six-slot array from mapBindings supplies the recycler, title
 * layout, both lines and the title text to the base class, the root is tagged with this binding,
 * and invalidateAll schedules the first pass. With no variables or expressions, the binding only
 * tracks through dirtyFlags whether a pass is pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.nl.flexa.R;

public final class ColorHolderBinding extends ColorHolderBaseBinding {

    /**
     * Id-to-slot map for mapBindings. Slots 1 to 5 here plus root slot 0 make the array size 6.
     */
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

    public ColorHolderBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private ColorHolderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base order is recycler (5), title layout (1), left line (3), right line (4) and
        // title text (2).
        super(bindingComponent, root, (RecyclerView) bindings[5], (RelativeLayout) bindings[1], (View) bindings[3], (View) bindings[4], (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
            // Any nonzero value means pending. After executeBindings this returns false until the
            // next invalidateAll.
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
