package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

/**
 * Binds a fixed view tree with no variables, so a rebind only clears the dirty flag.
 */
public final class AlertDialogBinding2 extends AbstractAlertDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is a slot index in the array from mapBindings. Slot 0 is the root
        // LinearLayout, so ids start at 1.
        sViewsWithIds.put(R.id.close_alert_dialog_iv, 1);
        sViewsWithIds.put(R.id.dialog_message_text, 2);
        sViewsWithIds.put(R.id.btn_negative_alert, 3);
        sViewsWithIds.put(R.id.btn_positive_alert, 4);
    }
    
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1;

    public AlertDialogBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size of 5 is slot 0 plus the id slots 1 to 4. Adding a slot index above 4 needs a
        // larger size.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AlertDialogBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        final SimpleButton btnNegativeAlert = (SimpleButton) bindings[3];
        final SimpleButton btnPositiveAlert = (SimpleButton) bindings[4];
        final ImageView closeAlertDialogIv = (ImageView) bindings[1];
        final SimpleTextView dialogMessageText = (SimpleTextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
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
