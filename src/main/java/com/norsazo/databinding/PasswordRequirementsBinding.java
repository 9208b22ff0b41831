/*
 * Binds a password requirements layout with three check-image and text pairs, no variables and no
 * expressions. The constructors map eight slots, pass all seven located views to the parent, tag
 * the root and mark the binding dirty.
 */
package com.norsazo.databinding;

import android.view.View;

import com.norsazo.nl.flexa.R;

public final class PasswordRequirementsBinding extends com.norsazo.databinding.SignupPasswordHintBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 7; each check image's text view takes the next slot, for example
        // minimumCharCheck at 2 and its text at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.passwordRequirmentsTextView, 1);
        sViewsWithIds.put(R.id.minimumCharCheck, 2);
        sViewsWithIds.put(R.id.minimum_char_textView, 3);
        sViewsWithIds.put(R.id.specialCharCheck, 4);
        sViewsWithIds.put(R.id.special_char_textView, 5);
        sViewsWithIds.put(R.id.capitalLetterCheck, 6);
        sViewsWithIds.put(R.id.capital_letter_textView, 7);
    }

    public PasswordRequirementsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PasswordRequirementsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, which put the capital letter pair (slots 6 and 7)
        // first and the heading text at slot 1 fifth.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[6]
                , (com.norsazo.framework.base.SimpleTextView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (com.norsazo.framework.base.SimpleTextView) bindings[3]
                , (com.norsazo.framework.base.SimpleTextView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (com.norsazo.framework.base.SimpleTextView) bindings[5]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the mDirtyFlags initializer, so it overwrites the all-ones start value with 1
        // and queues the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag under the lock is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
