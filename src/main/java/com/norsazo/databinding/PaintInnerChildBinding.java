/*
 * Binds a layout rooted in a relative layout with two id-tagged views, an image view and a plain
 * view, passed in slot order 2 then 1 to ImageAndDividerBaseBinding. mapBindings fills three
 * slots, the root's tag is cleared, the binding is registered on the root and a first rebind is
 * queued. The dirty flag, guarded by the object's lock, is the only state the rebind methods
 * share.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.norsazo.nl.flexa.R;

public final class PaintInnerChildBinding extends ImageAndDividerBaseBinding {

  /**
   * Two ids take slots 1 and 2; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.paint_inner_child_grid, 1);
    sViewsWithIds.put(R.id.paint_inner_child_fav_icon, 2);
  }

  public PaintInnerChildBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private PaintInnerChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The image view in slot 2 precedes the view in slot 1, matching the superclass parameters.
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[2]
      , (android.view.View) bindings[1]
      );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Stores the binding on the root under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    // Leaves the flag at 1 and asks for a rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Keeps writes and reads of the flag under one lock.
    synchronized(this) {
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
    // Resetting the flag is the whole rebind; no view is changed.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field change ever asks for a rebind.
    return false;
  }
}
