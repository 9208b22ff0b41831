/*
 * Binds a layout whose root holds id-tagged views, passing the recycler view in slot 3 to
 * RecyclerListBaseBinding. mapBindings fills four slots, the private constructor clears the root's
 * tag, registers the binding on the root and calls invalidateAll. The dirty flag, shared under the
 * object's lock, is set by invalidateAll and cleared by executeBindings, which does nothing else.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.norsazo.nl.flexa.R;

public final class DevelopedByBinding extends RecyclerListBaseBinding {

  /**
   * Three ids fill slots 1 to 3, giving an array of four with the root at 0.
   */
  public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.developed_by, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  public DevelopedByBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private DevelopedByBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The only view kept is the recycler view in slot 3.
    super(bindingComponent, root
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Links the root back to this binding through the R.id.dataBinding tag.
    root.setTag(R.id.dataBinding, this);
    // Leaves mDirtyFlags at 1 with a rebind requested.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Field initializers have run before the constructor body, so this write is the one that
        // stays.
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
    // Clears the flag only; hasPendingBindings returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
