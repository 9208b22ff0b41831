/*
 * Binds the close dialog layout onto CloseDialogBaseBinding. mapBindings fills a five-slot array,
 * the OK button, close image and message text go to the base fields, and the constructor ends by
 * marking the binding dirty. With no variables or expressions, the lifecycle methods only toggle
 * dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class CloseDialogBinding extends CloseDialogBaseBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.closeButton_dialog, 1);
        viewsWithIds.put(R.id.linearLayout_body_dashboard, 2);
        viewsWithIds.put(R.id.paint_dialog_msg, 3);
        viewsWithIds.put(R.id.btn_ok, 4);
    }

    public CloseDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Size 5 covers the root at slot 0 plus the four ids registered above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private CloseDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 4, 1 and 3 are reordered to match the base constructor's button, image and text
        // parameters.
        super(bindingComponent, root, (SimpleButton) bindings[4], (ImageView) bindings[1], (SimpleTextView) bindings[3]);

        // The cast still checks that slot 2 holds a LinearLayout and fails if the layout puts
        // another view type there.
        LinearLayout bodyLayout = (LinearLayout) bindings[2];

        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so the first pass runs after construction.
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
