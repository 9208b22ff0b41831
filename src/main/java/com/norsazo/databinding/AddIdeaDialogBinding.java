/*
 * Binds the add-idea dialog layout. The public constructor maps the inflated tree into a six-slot
 * array by view id, passes four slots to IdeaDialogBinding as typed views, and registers itself on
 * the root. The binding holds no variables, so its only state is the dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class AddIdeaDialogBinding extends IdeaDialogBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
     * so the ids start at 1.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.closeButton_dialog, 1);
        viewIndexes.put(R.id.tv_warning_multiple_ideas, 2);
        viewIndexes.put(R.id.linearLayout_body_dashboard, 3);
        viewIndexes.put(R.id.et_enter_new_idea, 4);
        viewIndexes.put(R.id.btn_add_this_idea, 5);
    }

    public AddIdeaDialogBinding(View v, androidx.databinding.DataBindingComponent b) {
        // Six slots cover the root plus the five mapped ids. For example, btn_add_this_idea lands
        // at slot 5 and becomes actionButton.
        this(v, b, ViewDataBinding.mapBindings(b, v, 6, null, viewIndexes));
    }

    private AddIdeaDialogBinding(View v, androidx.databinding.DataBindingComponent b, Object[] bindings) {
        super(b, v, (SimpleButton) bindings[5], (ImageView) bindings[1], (SimpleEditText) bindings[4], (SimpleTextView) bindings[2]);
        // Type check on a mapped view that the base binding does not keep
        LinearLayout bodyLayout = (LinearLayout) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) { return true; }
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
}
