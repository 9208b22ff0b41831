/*
 * Binds a dialog layout's root and five id-tagged views (an image view, a text view and three
 * buttons) to the fields of ButtonBarBaseBinding. mapBindings fills a six-slot array, and the
 * private constructor passes the slots to the superclass by index, tags the root and queues a
 * rebind. The dirty flag, guarded by the object's lock, is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, which is all a rebind does here.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.norsazo.nl.flexa.R;

public final class AlertDialogBinding3 extends ButtonBarBaseBinding {

  /**
   * Each id's value is its index in the bindings array; index 0 belongs to the root.
   */
  public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.close_alert_dialog_iv, 1);
    sViewsWithIds.put(R.id.dialog_message_text, 2);
    sViewsWithIds.put(R.id.btn_no_alert_dialog, 3);
    sViewsWithIds.put(R.id.btn_ok_alert_dialog, 4);
    sViewsWithIds.put(R.id.btn_yes_alert_dialog, 5);
  }

  public AlertDialogBinding3(View root, DataBindingComponent bindingComponent) {
    // Six slots cover the root plus ids 1 to 5; a smaller count would leave the highest mapped id
    // without a slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private AlertDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go out of numeric order to match the superclass parameters: buttons from 3, 4, 5, then
    // image from 1 and text from 2.
    super(bindingComponent, root
      , (com.norsazo.framework.base.SimpleButton) bindings[3]
      , (com.norsazo.framework.base.SimpleButton) bindings[4]
      , (com.norsazo.framework.base.SimpleButton) bindings[5]
      , (android.widget.ImageView) bindings[1]
      , (com.norsazo.framework.base.SimpleTextView) bindings[2]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Lets the library recover this binding from the root view through the R.id.dataBinding tag.
    root.setTag(R.id.dataBinding, this);
    // Field initializers have already run by this point, so setting the flag to 1 here is not
    // overwritten.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Collapses every pending bit into a single bit, which is enough because executeBindings
        // only checks for zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing under the lock makes hasPendingBindings return false from then on until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so false comes back for every id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
