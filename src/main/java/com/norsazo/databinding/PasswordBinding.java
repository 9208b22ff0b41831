/*
 * Binds a password section whose root ConstraintLayout includes a signup password hint layout that
 * has its own binding. The base receives that included binding from slot 1 and the view at slot 7,
 * and the text fields, input layouts and error texts are cast into locals. Each dirty-flag step
 * covers the included binding too: invalidateAll marks both, hasPendingBindings checks this one
 * and then the included one, and executeBindings clears this one and then runs the included pass.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PasswordBinding extends IncludedRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 12 matches the slot count given to mapBindings; setIncludes records that the
        // root in slot 0 includes signup_password_hint and that its binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[] { "signup_password_hint" },
                new int[] { 1 },
                new int[] { R.layout.signup_password_hint });
        sViewsWithIds = new SparseIntArray();
        // The plain ids start at slot 2 because slot 1 holds the included binding.
        sViewsWithIds.put(R.id.confirmPasswordTextView, 2);
        sViewsWithIds.put(R.id.confirmPasswordLayout, 3);
        sViewsWithIds.put(R.id.confirmPassword, 4);
        sViewsWithIds.put(R.id.confirmPasswordErrorText, 5);
        sViewsWithIds.put(R.id.passwordTitleTextView, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.passwordTextView, 8);
        sViewsWithIds.put(R.id.changePasswordLayout, 9);
        sViewsWithIds.put(R.id.changePassword, 10);
        sViewsWithIds.put(R.id.passwordErrorText, 11);
    }

    public long mDirtyFlags = -1L;

    public PasswordBinding(View view, DataBindingComponent bindingComponent) {
        // sIncludes is passed here, so mapBindings puts a SignupPasswordHintBinding in slot 1
        // instead of a view; the cast in the next constructor depends on that.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private PasswordBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (SignupPasswordHintBinding) views[1], (View) views[7]);
        TextInputEditText changePassword = (TextInputEditText) views[10];
        TextInputLayout changePasswordLayout = (TextInputLayout) views[9];
        // Confirm password
        TextInputEditText confirmPassword = (TextInputEditText) views[4];
        SimpleTextView confirmPasswordError = (SimpleTextView) views[5];
        TextInputLayout confirmPasswordLayout = (TextInputLayout) views[3];
        SimpleTextView confirmPasswordTextView = (SimpleTextView) views[2];
        SignupPasswordHintBinding includedLayout = (SignupPasswordHintBinding) views[1];
        SimpleTextView passwordError = (SimpleTextView) views[11];
        SimpleTextView passwordTextView = (SimpleTextView) views[8];
        SimpleTextView passwordTitleTextView = (SimpleTextView) views[6];
        // Link the included layout's binding back to this one
        if (this.includedLayout != null) {
            // After this, rebind requests from the included binding are forwarded to this binding,
            // and its pass reaches them through executeBindingsOn.
            setContainedBinding(this.includedLayout);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This runs after the flags are cleared, so the included layout is bound in the same pass
        // as this one.
        executeBindingsOn(includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending here even when this binding's
        // own flags are zero.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings reads any nonzero value as pending.
            mDirtyFlags = 2L;
        }
        // The included binding is invalidated before requestRebind, so the scheduled pass finds
        // both dirty.
        includedLayout.invalidateAll();
        requestRebind();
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
