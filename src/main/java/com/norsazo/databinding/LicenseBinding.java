package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.nl.flexa.R;

public final class LicenseBinding extends AbstractLicenseBinding {
  // view id -> index in the bindings array
  public static final SparseIntArray viewIdIndexes;
  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.license_text_view, 1);
  }
  public long dirtyFlags = -1L;

  public LicenseBinding(View root, androidx.databinding.b_2 bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.H(bindingComponent, root, 2, null, viewIdIndexes));
  }
  private LicenseBinding(View root, androidx.databinding.b_2 bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    F();
  }

  @Override
  public final void F() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    I();
  }

  @Override
  public final boolean E() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void B() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
