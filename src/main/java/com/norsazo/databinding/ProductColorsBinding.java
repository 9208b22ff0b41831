/*
 * Wraps a colour list with a LinearLayout root and passes its ProgressBar, its RecyclerView and
 * the view at slot 3 to the base binding. Nothing is bound to variables, so the pass that
 * invalidateAll schedules only clears mDirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.nl.flexa.R;

public final class ProductColorsBinding extends ProgressRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The three ids take slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_color_palete_all_color_for_product, 1);
        sViewsWithIds.put(R.id.color_progress_bar, 2);
        sViewsWithIds.put(R.id.no_colours_view, 3);
    }

    public long mDirtyFlags = -1L;

    public ProductColorsBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ProductColorsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base receives slot 2, then slot 1, then slot 3, so the progress bar comes before the
        // list in its parameters.
        super(bindingComponent, view, (ProgressBar) bindings[2], (RecyclerView) bindings[1], (View) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Keyed tag on the root, so the binding can be found again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every variableId is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
