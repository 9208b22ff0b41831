/*
 * Binds the device list layout to AbstractNixDeviceListBinding with no variables. The constructor
 * maps eight slots from a ConstraintLayout root, hands five of them to the parent, registers on
 * the root and invalidates; the binding cycle itself only manages the dirty flags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class NixDeviceListBinding extends AbstractNixDeviceListBinding {
  // view id -> index in the bindings array
  public static final SparseIntArray viewIdIndexes;
  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.topLayout, 1);
    viewIdIndexes.put(R.id.tvNixName, 2);
    viewIdIndexes.put(R.id.ll_refresh, 3);
    viewIdIndexes.put(R.id.imgRefresh, 4);
    viewIdIndexes.put(R.id.txtRefresh, 5);
    viewIdIndexes.put(R.id.nix_device_progress_bar, 6);
    viewIdIndexes.put(R.id.rvDeviceList, 7);
  }
  public long dirtyFlags = -1L;

  public NixDeviceListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Eight slots: the root at 0 and the seven id-mapped views at 1 to 7.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndexes));
  }
  private NixDeviceListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow the parent's order: refresh image 4, refresh row 3, progress bar 6, list 7,
    // refresh text 5.
    super(bindingComponent, root
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[3]
        , (ProgressBar) bindings[6]
        , (RecyclerView) bindings[7]
        , (SimpleTextView) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
        // The flag check runs under the same lock that invalidateAll and executeBindings use, so a
        // read never overlaps a write to dirtyFlags.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only the flags are reset; no view is written, because this binding has no variables.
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
