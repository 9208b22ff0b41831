/*
 * Maps the all-colours screen's views into the fields of ProgressRecyclerBaseBinding and otherwise
 * binds nothing; there are no variables, no observed fields and no include layouts. Its single
 * dirty flag records only that a rebind is pending, and executeBindings just clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.nl.flexa.R;

// Binding of layout/fragment_all_color_for_products (AllColorsForProducts): hue-bar strip, colour-family title, progress and the colour grid.
public class FragmentAllColorForProductsBinding extends ProgressRecyclerBaseBinding {

    /**
     * Null because the layout has no include tags, so mapBindings relies on the id table alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six views found by id occupy slots 1 to 6, and slot 0 is the root LinearLayout, which
        // gives the 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_colors_header_view, 1);
        sViewsWithIds.put(R.id.all_colors_hue_bar_layout, 2);
        sViewsWithIds.put(R.id.all_colors_family_title, 3);
        sViewsWithIds.put(R.id.all_colors_footer_view, 4);
        sViewsWithIds.put(R.id.all_colors_progress_bar, 5);
        sViewsWithIds.put(R.id.all_colors_recycler_view, 6);
    }

    private long mDirtyFlags = -1;

    public FragmentAllColorForProductsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAllColorForProductsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: header 1, footer 4,
        // title 3, progress 5, hue bar 2, grid 6; a view whose class differs from its cast throws
        // ClassCastException here.
        super(bindingComponent,
                root,
                (View) bindings[1],
                (View) bindings[4],
                (TextView) bindings[3],
                (ProgressBar) bindings[5],
                (LinearLayout) bindings[2],
                (RecyclerView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after all views are handed over, moving the flag from -1 to 0x1 and scheduling the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit 0x1 means rebind everything, since there is nothing finer to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here, so clearing the flag is all a rebind does, and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
