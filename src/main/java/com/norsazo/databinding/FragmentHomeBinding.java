/*
 * Supplies the home screen's views to ProductDetailBaseBinding by mapping the inflated tree into a
 * 7-slot array and passing each slot found by id to the superclass constructor. Beyond that it
 * binds nothing: there are no variables, no observed fields and no includes, and a rebind only
 * clears its one dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

// Binding of layout/fragment_home (HomeFragment): nix icon, welcome text, recently-viewed strip and the inspiration list.
public class FragmentHomeBinding extends ProductDetailBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must agree with the indices cast in the private constructor; adding a view
        // also needs a new slot, a larger count in mapBindings and a new argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_nix_icon, 1);
        sViewsWithIds.put(R.id.home_welcome_layout, 2);
        sViewsWithIds.put(R.id.home_welcome_text, 3);
        sViewsWithIds.put(R.id.home_recently_viewed_layout, 4);
        sViewsWithIds.put(R.id.home_second_layout, 5);
        sViewsWithIds.put(R.id.home_recycler_view, 6);
    }

    /**
     * -1 lasts only until invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentHomeBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Superclass order is welcome text 3, nix icon 1, recently viewed 4, second layout 5,
        // welcome layout 2, list 6; the three LinearLayout slots could be swapped without any cast
        // error, so their order has to be checked by hand.
        super(bindingComponent,
                root,
                (SimpleTextView) bindings[3],
                (ImageView) bindings[1],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[2],
                (RecyclerView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called only after every view is passed, so the first rebind runs on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no includes, this binding's own flag is the only pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A rebind writes no view; it only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
