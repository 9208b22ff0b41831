/*
 * Binds the forgot-password layout. It maps six ids plus the ConstraintLayout root into a
 * seven-slot array and hands six of the views to ForgotPasswordBaseBinding. No variables are
 * accepted and no field changes are handled, so a rebind only clears the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class ForgotPasswordBinding extends ForgotPasswordBaseBinding  {

    public static final SparseIntArray viewIndexes;
    /**
     * Starts with all bits set. Any nonzero value counts as pending in hasPendingBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.forgot_password_title, 1);
        viewIndexes.put(R.id.forgot_password_email, 2);
        viewIndexes.put(R.id.forgot_password_email_error_message, 3);
        viewIndexes.put(R.id.forgot_password_send, 4);
        viewIndexes.put(R.id.forgot_password_go_to_sign_in, 5);
        viewIndexes.put(R.id.forgot_password_progress_bar, 6);
    }

    public ForgotPasswordBinding(View v, androidx.databinding.DataBindingComponent b) {
        this(v, b, ViewDataBinding.mapBindings(b, v, 7, null, viewIndexes));
    }

    private ForgotPasswordBinding(View v, androidx.databinding.DataBindingComponent b, Object[] bindings) {
        // The base constructor's order differs from slot order: slot 2 (email) goes first, then
        // slots 3, 5, 6 and 4, and finally slot 1 (title). Changing viewIndexes therefore means
        // changing these casts as well.
        super(b, v, (EditText) bindings[2], (SimpleTextView) bindings[3], (SimpleTextView) bindings[5], (FrameLayout) bindings[6], (AppCompatButton) bindings[4], (SimpleTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this binding's monitor.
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
