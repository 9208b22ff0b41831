/*
 * Binds a ConstraintLayout-rooted screen with three id-tagged views and exposes the home redirect
 * button through RedirectButtonBaseBinding. The layout has no variables or observed fields, so the
 * dirty-flag methods only track whether a rebind is still pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.nl.flexa.R;

public final class AccountDeletedBinding extends RedirectButtonBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns, with slot 0 being the
     * root; redirect_to_home_btn is mapped to 3, so it arrives as bindings[3].
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * All bits start set, so a rebind counts as pending from construction; invalidateAll resets it
     * to 1 and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.regret_icon_iv, 1);
        VIEWS_WITH_IDS.put(R.id.account_delete_msg_tv, 2);
        VIEWS_WITH_IDS.put(R.id.redirect_to_home_btn, 3);
    }

    public AccountDeletedBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS));
    }

    private AccountDeletedBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
