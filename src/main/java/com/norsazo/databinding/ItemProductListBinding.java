/*
 * Turns an inflated product row into a binding whose parent fields give typed access to its image,
 * text, highlight strip and check box. mapBindings fills a five-slot array, with the root at 0 and
 * the four id'd views at 1 to 4, and the private constructor casts them in that order. No
 * variables or observable fields exist, so rebinds only reset the dirty flag. Row content has to
 * be set through the fields.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

// Binding of layout/item_product_list (MyProductsAdapter row): product image, name, highlight bar and compare check box.
public class ItemProductListBinding extends ProductListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids are registered in slot order 1 to 4; the count 5 passed to mapBindings is the
        // largest slot plus one.
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.highlight_view, 3);
        sViewsWithIds.put(R.id.compare_check_box, 4);
    }

    private long mDirtyFlags = -1;

    public ItemProductListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemProductListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent,
                root,
                (LinearLayout) bindings[0],
                (ImageView) bindings[1],
                (SimpleTextView) bindings[2],
                (View) bindings[3],
                (CheckBox) bindings[4]);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass; afterwards hasPendingBindings
        // reports false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
