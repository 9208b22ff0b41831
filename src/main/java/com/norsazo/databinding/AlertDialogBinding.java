/*
 * Binds the alert dialog layout without any variables. The constructor maps the hierarchy, tags
 * the root with this binding and marks everything dirty, while the rebind cycle only clears the
 * dirty flags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.nl.flexa.R;

public final class AlertDialogBinding extends AbstractAlertDialogBinding {
  // view id -> index in the bindings array
  public static final SparseIntArray viewIdIndexes;
  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.close_alert_dialog_iv, 1);
    viewIdIndexes.put(R.id.dialog_message_text, 2);
    viewIdIndexes.put(R.id.btn_negative_alert, 3);
    viewIdIndexes.put(R.id.btn_positive_alert, 4);
  }
  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll runs.
   */
  public long dirtyFlags = -1L;

  public AlertDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Five slots: slot 0 holds the root layout and slots 1 to 4 the views found by id; no included
    // layouts are passed.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
  }
  private AlertDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    // Storing this binding under the dataBinding id lets DataBindingUtil.getBinding(root) find it
    // later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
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
