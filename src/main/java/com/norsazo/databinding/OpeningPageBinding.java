/*
 * Binds a layout rooted in a relative layout, gathering ten id-tagged views into eleven slots and
 * passing nine of them, plus the root itself, to OpeningPageBaseBinding. The private constructor
 * then clears the root's tag, registers the binding on the root and calls invalidateAll.
 * mDirtyFlags is guarded by the object's lock; invalidateAll sets it, hasPendingBindings tests it,
 * and executeBindings clears it without touching any view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.norsazo.nl.flexa.R;

public final class OpeningPageBinding extends OpeningPageBaseBinding {

  /**
   * Ten ids take slots 1 to 10, so with the root at 0 the array holds eleven.
   */
  public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.circle_background, 1);
    sViewsWithIds.put(R.id.background_image_view, 2);
    sViewsWithIds.put(R.id.hand_with_phone_image_view, 3);
    sViewsWithIds.put(R.id.finger_image_view, 4);
    sViewsWithIds.put(R.id.logo_description_layout, 5);
    sViewsWithIds.put(R.id.opening_page_logo_iv, 6);
    sViewsWithIds.put(R.id.opening_page_logo_first_desc, 7);
    sViewsWithIds.put(R.id.opening_page_logo_second_desc, 8);
    sViewsWithIds.put(R.id.opening_page_cam_iv, 9);
    sViewsWithIds.put(R.id.animation_norsazo_image_view, 10);
  }

  public OpeningPageBinding(View root, DataBindingComponent bindingComponent) {
    // The count 11 equals the highest slot, 10, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private OpeningPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root from slot 0 is itself a superclass argument; the others follow superclass order:
    // 10, then 2, 1, 4, 5, 9, 7 and 8.
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[10]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.ImageView) bindings[2]
      , (android.view.View) bindings[1]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.ImageView) bindings[9]
      , (com.norsazo.framework.base.SimpleTextView) bindings[7]
      , (com.norsazo.framework.base.SimpleTextView) bindings[8]
      );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Registering the binding on the root lets the library map the view back to it.
    root.setTag(R.id.dataBinding, this);
    // Runs last so the rebind request comes after all fields are set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the initializer's all-ones value with 1; hasPendingBindings only cares that it
        // is non-zero.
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
    // Clearing the flag completes the rebind; there is nothing to bind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
