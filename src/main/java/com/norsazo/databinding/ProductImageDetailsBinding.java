/*
 * Binds a layout rooted in a linear layout with four id-tagged views, three image views and a text
 * view, passed by slot index to ImageStripBaseBinding. mapBindings fills five slots; the private
 * constructor clears the root's tag, registers the binding on the root and calls invalidateAll.
 * mDirtyFlags, shared under the object's lock, shows whether a rebind is pending, and
 * executeBindings only clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.norsazo.nl.flexa.R;

public final class ProductImageDetailsBinding extends ImageStripBaseBinding {

  /**
   * Four ids fill slots 1 to 4, with slot 0 for the root.
   */
  public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_product_image_product_details, 1);
    sViewsWithIds.put(R.id.iv_product_detail_save, 2);
    sViewsWithIds.put(R.id.iv_product_detail_share, 3);
    sViewsWithIds.put(R.id.tv_product_name_product_details, 4);
  }

  public ProductImageDetailsBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ProductImageDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Image views go in the order 2, 3, 1, so slot 1 ends up third; the text from slot 4 comes
    // last.
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (com.norsazo.framework.base.SimpleTextView) bindings[4]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Lets the library return this binding for the root view.
    root.setTag(R.id.dataBinding, this);
    // Runs last so the rebind is requested on a fully built binding.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with 1.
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
      // Clearing the flag is the only effect of a rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
