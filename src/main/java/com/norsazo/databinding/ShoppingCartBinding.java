/*
 * Binds a shopping cart layout made of a close icon, an item count, a border line, an order item
 * list, a progress bar, a checkout area with a total title and amount, and an OK button. The
 * static table gives each of nine view ids a slot in the array filled by
 * ViewDataBinding.mapBindings. The constructor passes eight of those slots to the superclass in
 * the order it expects. The binding holds no variables or observed fields, so its single dirty
 * flag only marks a requested rebind.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class ShoppingCartBinding extends OrderSummaryBinding2 {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.iv_close, 1);
        viewIdIndexes.put(R.id.tvItemCount, 2);
        viewIdIndexes.put(R.id.borderLine, 3);
        viewIdIndexes.put(R.id.rvOrderItems, 4);
        viewIdIndexes.put(R.id.progressBar_cyclic, 5);
        viewIdIndexes.put(R.id.checkout, 6);
        viewIdIndexes.put(R.id.tv_total_title, 7);
        viewIdIndexes.put(R.id.tv_shopping_cart_total, 8);
        viewIdIndexes.put(R.id.btn_OK, 9);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 1 before
     * the binding is used.
     */
    public long dirtyFlags = -1L;

    public ShoppingCartBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // There are ten slots: slot 0 is the root LinearLayout, and slots 1 to 9 match the id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndexes));
    }

    private ShoppingCartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order; for example, slot 3 (borderLine) comes
        // first and slot 9 (btn_OK) second.
        super(bindingComponent, root, (View) bindings[3], (SimpleButton) bindings[9], (ImageView) bindings[1], (ProgressBar) bindings[5], (RecyclerView) bindings[4],
                (SimpleTextView) bindings[2], (SimpleTextView) bindings[8], (SimpleTextView) bindings[7]);
        final LinearLayout checkout = (LinearLayout) bindings[6];
        final LinearLayout tag = (LinearLayout) bindings[0];

        // Clears the layout tag on the root LinearLayout in slot 0, then registers this binding on
        // root under R.id.dataBinding.
        tag.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
