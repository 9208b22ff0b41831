/*
 * Binds a layout rooted in a linear layout with nine id-tagged views; mapBindings fills ten slots,
 * and two image views, two linear layouts and one text view go to InfoRowBaseBinding by index. The
 * private constructor clears the root's tag, registers the binding on the root and queues a
 * rebind. The dirty flag, guarded by the object's lock, is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.norsazo.nl.flexa.R;

public final class ProductDetailsQuantityBinding extends InfoRowBaseBinding {

  /**
   * Nine ids take slots 1 to 9, so with the root the array has ten slots.
   */
  public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ly_quantity_product_details, 1);
    sViewsWithIds.put(R.id.quantity_product_details, 2);
    sViewsWithIds.put(R.id.iv_remove_product_details, 3);
    sViewsWithIds.put(R.id.tv_selected_quantity_product_details, 4);
    sViewsWithIds.put(R.id.iv_add_product_details, 5);
    sViewsWithIds.put(R.id.ly_paint_calc_product_details, 6);
    sViewsWithIds.put(R.id.tv_paint_calculator_product_details, 7);
    sViewsWithIds.put(R.id.ly_paint_calculator_product_details, 8);
    sViewsWithIds.put(R.id.text_view_paint_heading, 9);
  }

  public ProductDetailsQuantityBinding(View root, DataBindingComponent bindingComponent) {
    // The count 10 must exceed the highest slot, 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ProductDetailsQuantityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order: image views from slots 5 then 3, linear layouts from 6 then 8, and the
    // text from 4; the pairs share types, so order mistakes still compile.
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[8]
      , (com.norsazo.framework.base.SimpleTextView) bindings[4]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    // Leaves mDirtyFlags at 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any value other than 0 counts as pending, so 1 is enough.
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
    synchronized(this) {
      // A rebind clears the flag and sets no views.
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
    // Never reports a field change.
    return false;
  }
}
