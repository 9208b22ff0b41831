/*
 * Binds the my-account screen, a ConstraintLayout root with an included personal_details_card
 * layout and seven id-tagged views, into FragmentUserProfileBinding. The included layout's binding
 * is held as profileContent. This binding marks it contained, forwards invalidateAll to it,
 * executes it after clearing its own flag, and reports pending work if either binding has some. No
 * variables or observed fields exist here.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MyAccountBinding extends FragmentUserProfileBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    static {
        // There are nine slots; setIncludes says the root at 0 contains personal_details_card,
        // whose binding lands in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"personal_details_card"}, new int[]{1}, new int[]{R.layout.personal_details_card});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids start at 2 because the include takes slot 1.
        VIEWS_WITH_IDS.put(R.id.my_account_text_view, 2);
        VIEWS_WITH_IDS.put(R.id.user_image_view, 3);
        VIEWS_WITH_IDS.put(R.id.save_changes_button, 4);
        VIEWS_WITH_IDS.put(R.id.cancel_changes_button, 5);
        VIEWS_WITH_IDS.put(R.id.add_image_view, 6);
        VIEWS_WITH_IDS.put(R.id.progressBar, 7);
        VIEWS_WITH_IDS.put(R.id.tv_delete_account, 8);
    }

    public MyAccountBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private MyAccountBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 holds the included layout's binding, cast to AbstractProfileRegistrationBinding
        // rather than a plain view; the other arguments are views in the base constructor's order.
        super(bindingComponent, view, (AppCompatImageView) bindings[6], (AppCompatButton) bindings[5], (SimpleTextView) bindings[2], (AbstractProfileRegistrationBinding) bindings[1], (ProgressBar) bindings[7], (AppCompatButton) bindings[4], (SimpleTextView) bindings[8], (ShapeableImageView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Let the included layout report its changes to this binding
        ViewDataBinding binding = this.profileContent;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included binding runs after this binding's flag is cleared, so one executeBindings
        // call covers both.
        executeBindingsOn(this.profileContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is clear, so the answer comes from the included binding.
        return this.profileContent.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This invalidation sets 2, not 1; hasPendingBindings only tests for nonzero.
            this.dirtyFlags = 2;
        }
        this.profileContent.invalidateAll();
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
