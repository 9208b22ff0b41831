/*
 * Binds a login form: a ConstraintLayout root with a title, email and password inputs with error
 * texts, a forgot-password link, social sign-in entries, sign-in and create-account buttons and a
 * progress FrameLayout. The constructor maps fifteen ids into slots 1 to 15, passes ten views to
 * LoginBindingBase, tags the root and requests a first rebind through invalidateAll. No variables
 * or observed fields exist, so executeBindings only resets dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;
import com.google.android.material.textfield.TextInputEditText;

public final class LoginBinding extends LoginBindingBase {
    /**
     * Id-to-slot table read by mapBindings; each slot number must be unique and below 16.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.login_title, 1);
        viewIds.put(R.id.login_email, 2);
        viewIds.put(R.id.login_email_error, 3);
        viewIds.put(R.id.login_password_layout, 4);
        viewIds.put(R.id.login_password, 5);
        viewIds.put(R.id.login_password_error, 6);
        viewIds.put(R.id.login_forgot_password, 7);
        viewIds.put(R.id.login_social_media_title, 8);
        viewIds.put(R.id.login_social_media_facebook, 9);
        viewIds.put(R.id.login_social_media_twitter, 10);
        viewIds.put(R.id.login_social_media_google, 11);
        viewIds.put(R.id.login_social_media_apple, 12);
        viewIds.put(R.id.login_sign_in, 13);
        viewIds.put(R.id.login_create_account, 14);
        viewIds.put(R.id.login_progress_bar, 15);
    }

    public LoginBinding(View view, DataBindingComponent bindingComponent) {
        // 16 slots: the root at 0 plus ids up to the highest slot, 15.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View view, Object[] mboundView) {
        // Superclass order: create account (14), email (2), email error (3), forgot password (7),
        // password (5), password error (6), progress bar (15), sign in (13), social title (8),
        // title (1). The email field is a SimpleEditText but the password is a TextInputEditText,
        // so swapping those two casts fails at runtime.
        super(bindingComponent, view, (SimpleTextView) mboundView[14], (SimpleEditText) mboundView[2],
                (SimpleTextView) mboundView[3], (SimpleTextView) mboundView[7], (TextInputEditText) mboundView[5],
                (SimpleTextView) mboundView[6], (FrameLayout) mboundView[15], (AppCompatButton) mboundView[13],
                (SimpleTextView) mboundView[8], (SimpleTextView) mboundView[1]);
        ((ConstraintLayout) mboundView[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads dirtyFlags under the lock so a concurrent invalidateAll or executeBindings is seen
     * consistently.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Refuses every variable id, since the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
