/*
 * Binds a list row layout: fifteen id-tagged views and the root are gathered by mapBindings, and
 * eleven of them are handed by index to DetailsBaseBinding as image, frame and text views. The
 * private constructor clears the root's tag, registers the binding on the root and queues a first
 * rebind. mDirtyFlags, guarded by the object's lock, records whether a rebind is pending;
 * executeBindings only clears it, since no variables or observed fields exist.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.norsazo.nl.flexa.R;

public final class CartItemBinding extends DetailsBaseBinding {

  /**
   * Ids take slots 1 to 15 and slot 0 is the root, which is why mapBindings gets 16.
   */
  public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.linearLayout_content, 1);
    sViewsWithIds.put(R.id.product_img_lyt, 2);
    sViewsWithIds.put(R.id.iv_productImage, 3);
    sViewsWithIds.put(R.id.product_color_view, 4);
    sViewsWithIds.put(R.id.tv_product_name, 5);
    sViewsWithIds.put(R.id.tv_product_colour, 6);
    sViewsWithIds.put(R.id.tv_product_size, 7);
    sViewsWithIds.put(R.id.ly_quantity_product_details, 8);
    sViewsWithIds.put(R.id.quantity_product_details, 9);
    sViewsWithIds.put(R.id.iv_remove_product_qty, 10);
    sViewsWithIds.put(R.id.tv_selected_quantity_product, 11);
    sViewsWithIds.put(R.id.iv_add_product_qty, 12);
    sViewsWithIds.put(R.id.linear_layout_item_cost, 13);
    sViewsWithIds.put(R.id.tv_remove, 14);
    sViewsWithIds.put(R.id.tv_product_price, 15);
  }

  public CartItemBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order differs from slot order: image views from slots 12, 3 and 10, the plain
    // view at 4, the frame at 2, then text views from 6, 5, 15, 7, 14 and 11; reordering either
    // list shifts views into the wrong fields.
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[10]
      , (android.view.View) bindings[4]
      , (android.widget.FrameLayout) bindings[2]
      , (com.norsazo.framework.base.SimpleTextView) bindings[6]
      , (com.norsazo.framework.base.SimpleTextView) bindings[5]
      , (com.norsazo.framework.base.SimpleTextView) bindings[15]
      , (com.norsazo.framework.base.SimpleTextView) bindings[7]
      , (com.norsazo.framework.base.SimpleTextView) bindings[14]
      , (com.norsazo.framework.base.SimpleTextView) bindings[11]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Stores this binding as a tag on the root so the library can return it for that view.
    root.setTag(R.id.dataBinding, this);
    // Must stay after the casts and tagging, so a rebind is queued only once the binding is fully
    // built.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The initializer's all-ones value is replaced by 1; either value counts as pending in
        // hasPendingBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero bit means a rebind is pending; the check and the read share one lock with the
      // writers.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Zeroing the flag is the whole rebind; no view content is set.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, as the binding holds no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change for any field, so nothing here asks for a rebind.
    return false;
  }
}
