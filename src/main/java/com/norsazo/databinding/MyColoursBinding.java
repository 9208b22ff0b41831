/*
 * Binds a layout whose root is a linear layout and whose four id-tagged views are passed by index
 * to MyColoursBaseBinding. mapBindings fills five slots, the private constructor clears the root's
 * tag, registers the binding and calls invalidateAll. mDirtyFlags, under the object's lock, shows
 * whether a rebind is pending; executeBindings only clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.norsazo.nl.flexa.R;

public final class MyColoursBinding extends MyColoursBaseBinding {

  /**
   * Four ids fill slots 1 to 4; the root takes 0, so five slots are mapped.
   */
  public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.colour_no_data_view, 1);
    sViewsWithIds.put(R.id.my_colours_nested_scroll_view, 2);
    sViewsWithIds.put(R.id.my_color_layout, 3);
    sViewsWithIds.put(R.id.my_colours_progress_bar, 4);
  }

  public MyColoursBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private MyColoursBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // MyColoursBaseBinding takes the root first and the component last; the slots are passed in
    // the order 1, 3, 4, 2, so the scroll view in slot 2 goes in last among the views.
    super(root
      , (android.view.View) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.ProgressBar) bindings[4]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      , bindingComponent
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Lets the library return this binding for the root view.
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The lock pairs with the reads in hasPendingBindings and the clear in executeBindings.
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
    // The only effect of a rebind is this reset.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
