package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class ColourWallBinding extends ProgressContentBinding {

    public static final ViewDataBinding.c_2 includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.c_2(6);
        includedLayouts.a(1, new int[]{2}, new int[]{R.layout.news_letter_layout}, new String[]{"news_letter_layout"});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.colour_wall_heading, 3);
        viewIdMap.put(R.id.pillar_parent, 4);
        viewIdMap.put(R.id.progressbar, 5);
    }

    public long dirtyFlags = -1L;

    public ColourWallBinding(View root, androidx.databinding.b_2 bindingComponent) {
        Object[] bindings = ViewDataBinding.H(bindingComponent, root, 6, includedLayouts, viewIdMap);
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (SimpleTextView) bindings[3],
                (RootBaseBinding) bindings[2], (LinearLayout) bindings[4], (ProgressBar) bindings[5]);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Link the included layout's binding back to this one
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            headerBinding.m = this;
        }
        root.setTag(R.id.dataBinding, this);
        F();
    }

    @Override
    public final void F() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        headerBinding.F();

        I();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.E()) {
            return true;
        }
        return false;
    }

    @Override
    public final void B() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        headerBinding.C();
    }
}
