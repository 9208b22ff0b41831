/*
 * Binds a layout rooted in a linear layout with six id-tagged views, passing two linear layouts
 * and two text views to SectionPairBaseBinding by slot index. mapBindings fills seven slots; the
 * private constructor clears the root's tag, registers the binding on the root and queues a
 * rebind. mDirtyFlags, under the object's lock, tracks whether that rebind is pending and is
 * cleared by executeBindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.norsazo.nl.flexa.R;

public final class ProductColorSelectBinding extends SectionPairBaseBinding {

  /**
   * Six ids fill slots 1 to 6; slot 0 is the root, so seven slots are mapped.
   */
  public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ly_select_color_product_details, 1);
    sViewsWithIds.put(R.id.iv_selectcolor_product_details_page, 2);
    sViewsWithIds.put(R.id.tv_select_color_product_details_page, 3);
    sViewsWithIds.put(R.id.ly_color_name_product_details, 4);
    sViewsWithIds.put(R.id.tv_color_name_product_details, 5);
    sViewsWithIds.put(R.id.tv_change_color_product_details, 6);
  }

  public ProductColorSelectBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ProductColorSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order is the layout in slot 4, then 1, then the texts in 6 and 5; both pairs
    // share a type, so a swap would compile but put views in the wrong fields.
    super(bindingComponent, root
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[1]
      , (com.norsazo.framework.base.SimpleTextView) bindings[6]
      , (com.norsazo.framework.base.SimpleTextView) bindings[5]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Registers the binding on the root view.
    root.setTag(R.id.dataBinding, this);
    // Requests the first rebind after every field is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites the initializer's all-ones value; any non-zero value means pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the same lock as the writers.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a rebind does.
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
