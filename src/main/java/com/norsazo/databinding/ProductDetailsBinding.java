package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.nl.flexa.R;

public final class ProductDetailsBinding extends ListContainerBinding {

    public static final ViewDataBinding.c_2 includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.c_2(10);
        includedLayouts.a(1, new int[]{4}, new int[]{R.layout.full_screen_progress_bar}, new String[]{"full_screen_progress_bar"});
        includedLayouts.a(2, new int[]{3}, new int[]{R.layout.news_letter_layout}, new String[]{"news_letter_layout"});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mainContainer, 5);
        viewIdMap.put(R.id.product_details_page_container_section, 6);
        viewIdMap.put(R.id.product_hazard_details_page_container_section, 7);
        viewIdMap.put(R.id.bottomContainer, 8);
        viewIdMap.put(R.id.product_details_page_bottom_container, 9);
    }

    public long dirtyFlags;

    public ProductDetailsBinding(View view, b_2 bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.H(bindingComponent, view, 10,
                includedLayouts, viewIdMap));
    }

    private ProductDetailsBinding(b_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameProgressBinding) bindings[4], (RootBaseBinding) bindings[3],
                (LinearLayout) bindings[9], (LinearLayout) bindings[6], (LinearLayout) bindings[7]);
        this.dirtyFlags = -1L;
        // Register this binding as the parent of the included layouts.
        if (this.progressLayout != null) {
            this.progressLayout.m = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        if (this.contentInclude != null) {
            this.contentInclude.m = this;
        }
        view.setTag(R.id.dataBinding, this);
        F();
    }

    @Override
    public final void B() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        this.contentInclude.C();
        this.progressLayout.C();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentInclude.E()) {
            return true;
        }
        if (this.progressLayout.E()) {
            return true;
        }
        return false;
    }

    @Override
    public final void F() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        this.contentInclude.F();
        this.progressLayout.F();
        I();
    }
}
