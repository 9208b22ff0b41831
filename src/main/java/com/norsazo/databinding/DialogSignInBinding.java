/*
 * Binds the sign-in dialog layout. mapBindings fills a six-slot array, four views go to
 * DialogSignInBaseBinding, the close container is only cast, and the root gets this binding as its
 * dataBinding tag. invalidateAll then flags a pass and requests a rebind. The pass only clears
 * dirtyFlags because the layout binds no variables.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class DialogSignInBinding extends DialogSignInBaseBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.close_alert_dialog_cl, 1);
        viewsWithIds.put(R.id.close_alert_dialog_iv, 2);
        viewsWithIds.put(R.id.dialog_title_tv, 3);
        viewsWithIds.put(R.id.dialog_description_tv, 4);
        viewsWithIds.put(R.id.dialog_sign_in_button, 5);
    }

    public DialogSignInBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private DialogSignInBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is the close image, 4 the description, 5 the button and 3 the title, matching the
        // base parameter order.
        super(bindingComponent, root, (ImageView) bindings[2], (SimpleTextView) bindings[4], (SimpleButton) bindings[5], (SimpleTextView) bindings[3]);

        ConstraintLayout closeAlertDialogLayout = (ConstraintLayout) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // With no declared variables, every setVariable call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
