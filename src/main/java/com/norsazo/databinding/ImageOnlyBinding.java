package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.nl.flexa.R;

public final class ImageOnlyBinding extends ImageOnlyBase {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.image, 1);
    }

    public ImageOnlyBinding(View v, androidx.databinding.b_2 b) {
        this(v, b, ViewDataBinding.H(b, v, 2, null, viewIndexes));
    }

    private ImageOnlyBinding(View v, androidx.databinding.b_2 b, Object[] bindings) {
        super(b, v, (ImageView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        v.setTag(com.norsazo.nl.flexa.R.id.dataBinding, this);
        F();
    }
    @Override
    public final void F() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        I();
    }
    @Override
    public final void B() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean E() {
        synchronized (this) {
            if (dirtyFlags != 0) { return true; }
        }
        return false;
    }

}
