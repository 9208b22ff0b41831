/*
 * Binds the sign-up form layout, which includes the password-hint layout as a nested
 * SignupPasswordHintBinding. The static tables place the include inside slot 1, with its binding
 * in slot 2, and map fifteen ids to slots 3 to 17. Of the eighteen slots that mapBindings fills,
 * eleven go to SignupFormBaseBinding, while the four social buttons and the password layout are
 * only cast. The constructor clears the tags on the scroll and constraint containers, attaches the
 * hint binding and tags the root. invalidateAll then marks both bindings dirty, and both execution
 * and the pending check pass through to the hint binding.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SignupFormBinding extends SignupFormBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Size 18 equals the slot count passed to mapBindings below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        String[] includeNames = new String[]{"signup_password_hint"};
        int[] includeLayouts = new int[]{R.layout.signup_password_hint};
        // Slot 1 is the ConstraintLayout that holds the include, and its binding lands in slot 2,
        // so the id map begins at 3.
        includedLayouts.setIncludes(1, includeNames, new int[]{2}, includeLayouts);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.signup_title, 3);
        viewsWithIds.put(R.id.signup_person_name, 4);
        viewsWithIds.put(R.id.signup_name_error, 5);
        viewsWithIds.put(R.id.signup_email, 6);
        viewsWithIds.put(R.id.signup_email_error, 7);
        viewsWithIds.put(R.id.signup_password_layout, 8);
        viewsWithIds.put(R.id.signup_password, 9);
        viewsWithIds.put(R.id.signup_password_error, 10);
        viewsWithIds.put(R.id.signup_social_media_title, 11);
        viewsWithIds.put(R.id.login_social_media_apple, 12);
        viewsWithIds.put(R.id.login_social_media_google, 13);
        viewsWithIds.put(R.id.login_social_media_twitter, 14);
        viewsWithIds.put(R.id.login_social_media_facebook, 15);
        viewsWithIds.put(R.id.signup_continue, 16);
        viewsWithIds.put(R.id.signup_have_account, 17);
    }

    public SignupFormBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }

    private SignupFormBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base takes slots 16, 6, 7, 17, 5, 9, 2, 10, 4, 11 and 3 in its parameter order. Slot
        // 2 is the hint binding, not a view.
        super(bindingComponent, root, (AppCompatButton) bindings[16], (SimpleEditText) bindings[6], (SimpleTextView) bindings[7], (SimpleTextView) bindings[17], (SimpleTextView) bindings[5], (TextInputEditText) bindings[9], (SignupPasswordHintBinding) bindings[2], (SimpleTextView) bindings[10], (EditText) bindings[4], (SimpleTextView) bindings[11], (SimpleTextView) bindings[3]);

        ImageButton appleButton = (ImageButton) bindings[12];

        ImageButton facebookButton = (ImageButton) bindings[15];
        ImageButton googleButton = (ImageButton) bindings[13];
        ImageButton twitterButton = (ImageButton) bindings[14];

        TextInputLayout passwordLayout = (TextInputLayout) bindings[8];

        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Link the included password hint layout back to this binding
        if (this.passwordHintInclude != null) {
            // Makes this binding the hint binding's container, so rebind requests from the hint go
            // through the form.
            setContainedBinding(this.passwordHintInclude);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the hint as well makes its next pass a full one.
        this.passwordHintInclude.invalidateAll();

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // The hint's pending bindings run inside this pass.
        executeBindingsOn(passwordHintInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending hint keeps the form reporting pending work.
        if (passwordHintInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The one local field slot declared by the base is never reported as changed here.
        return false;
    }
}
