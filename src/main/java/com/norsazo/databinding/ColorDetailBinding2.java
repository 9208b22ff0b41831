/*
 * Binds the color detail layout, whose root is a ScrollView, to AbstractColorDetailBinding without
 * variables. Its constructor maps nine slots from the hierarchy, passes six of the views to the
 * parent, registers itself on the root and invalidates. Later rebinds only clear the dirty flags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class ColorDetailBinding2 extends AbstractColorDetailBinding {
  // view id -> index in the bindings array
  public static final SparseIntArray viewIdIndexes;
  static {
    // Slot numbers here decide the indexes read in the private constructor, so renumbering one
    // means updating the casts below as well.
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.color_detail_paint_box_image, 1);
    viewIdIndexes.put(R.id.color_detail_find_products_button, 2);
    viewIdIndexes.put(R.id.color_detail_tester_line, 3);
    viewIdIndexes.put(R.id.color_detail_tester_layout, 4);
    viewIdIndexes.put(R.id.color_detail_tester_image, 5);
    viewIdIndexes.put(R.id.color_detail_buy_tester_text_view, 6);
    viewIdIndexes.put(R.id.color_detail_tester_in_this_color_text_view, 7);
    viewIdIndexes.put(R.id.color_detail_tester_arrow_image, 8);
  }
  public long dirtyFlags = -1L;

  public ColorDetailBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndexes));
  }
  private ColorDetailBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (SimpleTextView) bindings[6]
        , (SimpleButton) bindings[2]
        , (ImageView) bindings[1]
        , (SimpleTextView) bindings[7]
        , (RelativeLayout) bindings[4]
        , (View) bindings[3]
        );
    ((ScrollView) bindings[0]).setTag(null);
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
        // True while any dirty bit remains, that is, between an invalidation and the next
        // executeBindings.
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
