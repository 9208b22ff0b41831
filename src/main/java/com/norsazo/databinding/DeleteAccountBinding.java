/*
 * Maps seven id-tagged views of a ConstraintLayout-rooted delete-account layout and hands four of
 * them to DeleteAccountBaseBinding. With no variables or observed fields, executeBindings only
 * clears the pending flag that invalidateAll sets.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class DeleteAccountBinding extends DeleteAccountBaseBinding {

    /**
     * Slot numbers index the Object[] from mapBindings, whose size of 8 is the root at 0 plus
     * these seven.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_warning, 1);
        VIEWS_WITH_IDS.put(R.id.tv_delete_subtitle, 2);
        VIEWS_WITH_IDS.put(R.id.tv_warning_points, 3);
        VIEWS_WITH_IDS.put(R.id.tv_delete_account, 4);
        VIEWS_WITH_IDS.put(R.id.bt_delete_account, 5);
        VIEWS_WITH_IDS.put(R.id.bt_cancel_delete, 6);
        VIEWS_WITH_IDS.put(R.id.progress_bar, 7);
    }

    public DeleteAccountBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEWS_WITH_IDS));
    }

    private DeleteAccountBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bt_cancel_delete at 6
        // goes first as the cancel button, then bt_delete_account at 5, progress_bar at 7 and
        // tv_warning_points at 3. A layout view of another type fails the cast.
        super(bindingComponent, view, (AppCompatButton) bindings[6], (AppCompatButton) bindings[5], (ProgressBar) bindings[7], (SimpleTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the view be mapped back to its binding later.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
