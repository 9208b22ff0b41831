/*
 * Binds the tablet-width delete-account warning layout to DeleteAccountBaseBinding, passing the
 * cancel and delete buttons, the progress bar and the warning-points text. The icon, subtitle and
 * delete-account title are also found by id but stay only in the local slot array, so no field
 * exposes them. With no variables or observed fields, a rebind only clears the pending flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

// Binding of layout-sw600dp/fragment_delete_account_warning (tablet variant of DeleteAccountBinding, same views).
public class FragmentDeleteAccountWarningSw600dpBinding extends DeleteAccountBaseBinding {

    /**
     * Null since the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven views found by id take slots 1 to 7 after the root ConstraintLayout at 0, hence
        // the count of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_warning, 1);
        sViewsWithIds.put(R.id.tv_delete_subtitle, 2);
        sViewsWithIds.put(R.id.tv_warning_points, 3);
        sViewsWithIds.put(R.id.tv_delete_account, 4);
        sViewsWithIds.put(R.id.bt_delete_account, 5);
        sViewsWithIds.put(R.id.bt_cancel_delete, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    private long mDirtyFlags = -1;

    public FragmentDeleteAccountWarningSw600dpBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentDeleteAccountWarningSw600dpBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 6 goes before slot 5 to line up with the superclass parameters; both are
        // AppCompatButtons, so swapping them would compile and run while assigning each button to
        // the other's field.
        super(bindingComponent,
                root,
                (AppCompatButton) bindings[6],
                (AppCompatButton) bindings[5],
                (ProgressBar) bindings[7],
                (SimpleTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and schedules the first rebind once all views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 replaces the initial -1, as only one bit is ever used.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
