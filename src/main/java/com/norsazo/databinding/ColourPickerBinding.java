/*
 * Binds a colour picker layout whose LinearLayout root holds a close button, a TabLayout, a
 * ViewPager2, a border view and a GridView inside a FrameLayout. All six mapped views go to
 * ViewPagerTabsBinding; afterwards the root is tagged with this binding and invalidateAll requests
 * a first rebind. With no variables or observed fields, executeBindings only resets dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norsazo.nl.flexa.R;
import com.google.android.material.tabs.TabLayout;

public final class ColourPickerBinding extends ViewPagerTabsBinding {
    /**
     * Ids map to slots 1 to 6 of the array mapBindings returns; each number must stay below the 7
     * passed to it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.close_button, 1);
        viewIds.put(R.id.tab_layout, 2);
        viewIds.put(R.id.viewpager, 3);
        viewIds.put(R.id.border, 4);
        viewIds.put(R.id.gridlayout, 5);
        viewIds.put(R.id.gridview, 6);
    }

    public ColourPickerBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private ColourPickerBinding(DataBindingComponent bindingComponent, View view, Object[] mboundView) {
        // Superclass order is border (4), close button (1), grid frame (5), grid view (6), tabs
        // (2), pager (3), so the casts follow that order rather than slot order.
        super(bindingComponent, view, (View) mboundView[4], (ImageView) mboundView[1], (FrameLayout) mboundView[5],
                (GridView) mboundView[6], (TabLayout) mboundView[2], (ViewPager2) mboundView[3]);
        ((LinearLayout) mboundView[0]).setTag((Object) null);
        // Lets code that holds only the root view retrieve this binding through the
        // R.id.dataBinding tag.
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
