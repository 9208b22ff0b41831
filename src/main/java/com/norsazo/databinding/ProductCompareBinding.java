package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class ProductCompareBinding extends ItemListBinding {

    public static final ViewDataBinding.c_2 _sIncludes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        _sIncludes = new c_2(7);
        _sIncludes.a(1, new int[]{2, 3, 4}, new int[]{R.layout.product_compare_card, R.layout.product_compare_card, R.layout.product_compare_card}, new String[]{"product_compare_card", "product_compare_card", "product_compare_card"});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_compare_products, 5);
        viewIdMap.put(R.id.rv_product_compare, 6);
    }

    public ProductCompareBinding(View view, b_2 bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.H(bindingComponent, view, 7, _sIncludes, viewIdMap));
    }

    private ProductCompareBinding(View view, b_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (LinearLayout)bindings[1],
                (ProductCardBinding)bindings[2],
                (ProductCardBinding)bindings[3],
                (ProductCardBinding)bindings[4],
                (RecyclerView)bindings[6]);
        // Views without a binding field are still type-checked.
        SimpleTextView compareTitle = (SimpleTextView)bindings[5];
        this.containerLayout.setTag(null);
        ViewDataBinding mLocalFieldfirstItem = this.firstItem;
        if (mLocalFieldfirstItem != null) {
            mLocalFieldfirstItem.m = this;
        }
        ViewDataBinding mLocalFieldsecondItem = this.secondItem;
        if (mLocalFieldsecondItem != null) {
            mLocalFieldsecondItem.m = this;
        }
        ViewDataBinding mLocalFieldthirdItem = this.thirdItem;
        if (mLocalFieldthirdItem != null) {
            mLocalFieldthirdItem.m = this;
        }
        ((LinearLayoutCompat)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        F();
    }

    @Override
    public final void B() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        this.firstItem.C();
        this.secondItem.C();
        this.thirdItem.C();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (firstItem.E()) {
            return true;
        }
        if (secondItem.E()) {
            return true;
        }
        if (thirdItem.E()) {
            return true;
        }
        return false;
    }

    @Override
    public final void F() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        firstItem.F();
        secondItem.F();
        thirdItem.F();
        I();
    }
}
