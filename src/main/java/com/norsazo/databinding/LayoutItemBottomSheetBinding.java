/*
 * Binds a single-row layout holding one text view and exposes it as a field. Two slots are mapped,
 * the root at 0 and the text at 1. The root's tag is cleared and then set to this binding, so the
 * runtime can find the binding from the view. With no variables, setVariable rejects every id and
 * a rebind only clears the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.nl.flexa.R;

// Binding of layout/layout_item_bottom_sheet: one text row of a bottom-sheet list.
public class LayoutItemBottomSheetBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_recycler_view, 1);
    }

    public final TextView tvItemRecyclerView;

    /**
     * Starts as -1 with all bits set, and invalidateAll replaces it with 0x1 before the
     * constructor returns.
     */
    private long mDirtyFlags = -1;

    public LayoutItemBottomSheetBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutItemBottomSheetBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvItemRecyclerView = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Returning false tells the runtime that no variable with this id exists in the layout,
        // whatever value is passed.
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
