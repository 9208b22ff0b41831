package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.nl.flexa.R;

public final class RecentlyViewedBinding extends MultiViewBinding  {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.recently_viewed_item_recyclerview_container, 1);
        viewIndexes.put(R.id.right_arrow_indicator_iv, 2);
    }

    public RecentlyViewedBinding(View v, androidx.databinding.b_2 b) {
        this(v, b, ViewDataBinding.H(b, v, 3, null, viewIndexes));
    }

    private RecentlyViewedBinding(View v, androidx.databinding.b_2 b, Object[] bindings) {
        super(b, v, (LinearLayout) bindings[0], (RecyclerView) bindings[1], (ImageView) bindings[2]);
        ((LinearLayout) containerLayout).setTag(null);
        v.setTag(R.id.dataBinding, this);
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
