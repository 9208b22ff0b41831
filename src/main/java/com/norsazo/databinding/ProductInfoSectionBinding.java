package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class ProductInfoSectionBinding extends EmptyBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.product_info_section_heading_product_details_page, 1);
        viewIdMap.put(R.id.product_details_page_product_info_section_parent, 2);
    }

    public ProductInfoSectionBinding(View view, b_2 component) {
        this(view, component, ViewDataBinding.H(component, view, 3, null, viewIdMap));
    }

    private ProductInfoSectionBinding(View view, b_2 component, Object[] bindings) {
        super(component, view);
        // Views without a binding field are still type-checked.
        LinearLayout sectionParent = (LinearLayout)bindings[2];
        SimpleTextView sectionHeading = (SimpleTextView)bindings[1];
        ((LinearLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        F();
    }

    @Override
    public final void B() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void F() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        I();
    }
}
