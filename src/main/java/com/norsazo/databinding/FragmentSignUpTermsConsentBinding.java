/*
 * Wraps an inflated terms-consent screen so its ten id-tagged views are found once and handed to
 * the abstract parent as typed fields. The public constructor asks the data-binding runtime to
 * walk the view tree into an 11-slot array. The private constructor casts each slot into the
 * parent's fields, then marks the instance dirty and schedules a rebind. The layout declares no
 * variables and no observable fields, so the dirty flag only tracks whether the scheduled pass has
 * run yet.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

// Binding of layout/fragment_sign_up_terms_consent (TermsConsentFragment): terms and newsletter consent check boxes and the create-account button.
public class FragmentSignUpTermsConsentBinding extends SignUpTermsConsentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is kept for the
        // root, so these run 1 to 10 and the array size is 11. Renumbering here must match the
        // casts in the private constructor.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.terms_check_box, 2);
        sViewsWithIds.put(R.id.terms_text, 3);
        sViewsWithIds.put(R.id.show_more_toggle, 4);
        sViewsWithIds.put(R.id.subscribe_check_box, 5);
        sViewsWithIds.put(R.id.subscribe_consent_text, 6);
        sViewsWithIds.put(R.id.required_message_text, 7);
        sViewsWithIds.put(R.id.create_account_button, 8);
        sViewsWithIds.put(R.id.have_account_text, 9);
        sViewsWithIds.put(R.id.loading_view, 10);
    }

    private long mDirtyFlags = -1;

    public FragmentSignUpTermsConsentBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSignUpTermsConsentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent,
                root,
                (SimpleTextView) bindings[1],
                (CheckBox) bindings[2],
                (SimpleTextView) bindings[3],
                (SimpleTextView) bindings[4],
                (CheckBox) bindings[5],
                (SimpleTextView) bindings[6],
                (SimpleTextView) bindings[7],
                (SimpleButton) bindings[8],
                (SimpleTextView) bindings[9],
                (ProgressBar) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's binding tag is cleared just above and then replaced by this binding, so the
        // runtime can find this instance again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
