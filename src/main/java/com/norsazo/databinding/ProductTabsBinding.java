/*
 * Wraps a LinearLayout that holds a TabLayout and a ViewPager, and passes both to the base binding
 * in slot order. With no variables to bind, executeBindings only resets the dirty flag that the
 * constructor sets through invalidateAll.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.nl.flexa.R;
import com.google.android.material.tabs.TabLayout;

public final class ProductTabsBinding extends TabsPagerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prod_main_tab, 1);
        sViewsWithIds.put(R.id.products_pager, 2);
    }

    public long mDirtyFlags = -1L;

    public ProductTabsBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots: root, tab layout and pager.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ProductTabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This is called last, after the tag is set, so the first pass is scheduled for a binding
        // that is fully built.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read holds the same lock as the writers, so it sees the latest value of the 64-bit
        // flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observables are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
