/*
 * Maps the my-products layout into four final fields, a progress bar, an empty-state layout, a
 * nested scroll view and the products container, and binds no data to them. It extends
 * ViewDataBinding directly, so the fields are declared here rather than in a base class. Its
 * single dirty bit only marks a pending rebind, which executeBindings clears without touching any
 * view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.nl.flexa.R;

// Binding of layout/fragment_my_product (MyProductsFragment): loading and empty states and the scrolling container of per-idea product groups.
public class FragmentMyProductBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four views found by id fill slots 1 to 4 after the root at 0, hence the count of 5
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_view, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.products_container, 4);
    }

    public final ProgressBar loadingView;
    public final LinearLayout emptyView;
    public final NestedScrollView scrollView;
    public final LinearLayout productsContainer;

    private long mDirtyFlags = -1;

    public FragmentMyProductBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMyProductBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // 0 local observable slots, matching an onFieldChange that handles nothing.
        super(bindingComponent, root, 0);
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        this.loadingView = (ProgressBar) bindings[1];
        this.emptyView = (LinearLayout) bindings[2];
        this.scrollView = (NestedScrollView) bindings[3];
        this.productsContainer = (LinearLayout) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after all four fields are set, moving the flag from -1 to 0x1 and scheduling the
        // first pass.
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
            // There are no includes to ask, so this flag alone decides the answer.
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
            // The rebind only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
