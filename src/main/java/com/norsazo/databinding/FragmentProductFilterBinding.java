/*
 * Binds layout fragment_product_filter. mapBindings collects the root and five id'd views into six
 * slots, and four of them go to ListHeaderBaseBinding. Nothing is data-bound, so the dirty flags
 * only track whether a bind pass is owed after invalidateAll.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

// Binding of layout/fragment_product_filter (ProductFilterFragment): header with close icon and reset text, the filter rows and the show-results button.
public class FragmentProductFilterBinding extends ListHeaderBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds.put(R.id.product_filter_header, 1);
        sViewsWithIds.put(R.id.product_filter_close_image, 2);
        sViewsWithIds.put(R.id.product_filter_reset_text, 3);
        sViewsWithIds.put(R.id.product_filter_recycler_view, 4);
        sViewsWithIds.put(R.id.product_filter_show_results_button, 5);
    }

    private long mDirtyFlags = -1;

    public FragmentProductFilterBinding(View root, DataBindingComponent bindingComponent) {
        // The count of 6 covers the root at slot 0 plus the five id'd views at slots 1 to 5.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentProductFilterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slots are passed in the base constructor's order, not slot order: close image (2),
        // reset text (3), button (5), recycler (4). The header at slot 1 is mapped but not handed
        // on.
        super(bindingComponent,
                root,
                (ImageView) bindings[2],
                (SimpleTextView) bindings[3],
                (SimpleButton) bindings[5],
                (RecyclerView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so the binding counts as pending until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
