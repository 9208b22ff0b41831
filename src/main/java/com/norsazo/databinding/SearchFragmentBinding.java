/*
 * Binds a search screen: a LinearLayout root holding a search text field, the view_search_fragment
 * LinearLayout, a TabLayout and a ViewPager. All four mapped views go to SearchTabsBinding, after
 * which the root is tagged with this binding and invalidateAll requests the first rebind. No
 * variables or observed fields exist, so a rebind only clears dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.nl.flexa.R;
import com.google.android.material.tabs.TabLayout;

public final class SearchFragmentBinding extends SearchTabsBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.ed_text_search, 1);
        viewIds.put(R.id.view_search_fragment, 2);
        viewIds.put(R.id.tabs, 3);
        viewIds.put(R.id.viewPager, 4);
    }

    public SearchFragmentBinding(View view, DataBindingComponent bindingComponent) {
        // Five slots: 0 for the root, 1 to 4 for the ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private SearchFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] mboundView) {
        // The search field (1), tabs (3), pager (4) and inner layout (2) are passed in that order;
        // the pager is the androidx.viewpager ViewPager, not ViewPager2.
        super(bindingComponent, view, (SimpleSearchEditText) mboundView[1], (TabLayout) mboundView[3],
                (ViewPager) mboundView[4], (LinearLayout) mboundView[2]);
        ((LinearLayout) mboundView[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings resets the flag.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
