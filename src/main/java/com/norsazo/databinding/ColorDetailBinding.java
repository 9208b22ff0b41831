/*
 * Binds the color-detail screen onto TabbedPagerBinding. It also owns one included layout whose
 * binding lives in rootBinding. The constructor maps 17 slots, registers the include as a
 * contained binding, and marks both bindings dirty. executeBindings, hasPendingBindings and
 * invalidateAll each act on this binding first and then pass the call on to rootBinding. Changes
 * reported by the include arrive through onFieldChange and set a separate bit in dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.nl.flexa.R;
import com.google.android.material.tabs.TabLayout;

public final class ColorDetailBinding extends TabbedPagerBinding {

    public static final ViewDataBinding.IncludedLayouts _sIncludes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // Sized to the 17 slots that mapBindings fills.
        _sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The LinearLayout at slot 1 contains one news_letter_layout include. Its binding is
        // stored at slot 2, which the constructor casts to RootBaseBinding.
        _sIncludes.setIncludes(1, new String[]{"news_letter_layout"}, new int[]{2}, new int[]{R.layout.news_letter_layout});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.colorDetailLayout, 3);
        viewIdMap.put(R.id.color_detail_tool_bar, 4);
        viewIdMap.put(R.id.color_detail_back_arrow_image, 5);
        viewIdMap.put(R.id.color_detail_close_image, 6);
        viewIdMap.put(R.id.color_detail_progress_bar, 7);
        viewIdMap.put(R.id.color_detail_main_color_layout, 8);
        viewIdMap.put(R.id.color_detail_color_name_text_view, 9);
        viewIdMap.put(R.id.color_detail_color_code_text_view, 10);
        viewIdMap.put(R.id.color_detail_fandeck_number, 11);
        viewIdMap.put(R.id.color_detail_heart_image_check_box, 12);
        viewIdMap.put(R.id.color_detail_share, 13);
        viewIdMap.put(R.id.color_detail_tabLayout, 14);
        viewIdMap.put(R.id.color_detail_line_view, 15);
        viewIdMap.put(R.id.color_detail_view_pager, 16);
    }

    public ColorDetailBinding(View view, DataBindingComponent bindingComponent) {
        // Indices 3 to 16 come from viewIdMap, slot 2 from the include and slots 0 and 1 from the
        // layout's tags.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 17, _sIncludes, viewIdMap));
    }

    private ColorDetailBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (ImageView)bindings[5],
                (ImageView)bindings[6],
                (TextView)bindings[10],
                (TextView)bindings[9],
                (TextView)bindings[11],
                (ImageView)bindings[12],
                (LinearLayout)bindings[3],
                (View)bindings[15],
                (RelativeLayout)bindings[8],
                (ProgressBar)bindings[7],
                (ImageView)bindings[13],
                (TabLayout)bindings[14],
                (RelativeLayout)bindings[4],
                (ViewPager)bindings[16],
                (RootBaseBinding)bindings[2]);
        ((NestedScrollView)bindings[0]).setTag(null);
        ((LinearLayout)bindings[1]).setTag(null);
        // Registers the include as contained in this binding, so the include's rebind requests go
        // through this parent instead of being scheduled on their own.
        ViewDataBinding mLocalFieldnewsLetterLayout = this.rootBinding;
        if (mLocalFieldnewsLetterLayout != null) {
            setContainedBinding(mLocalFieldnewsLetterLayout);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Own flags are cleared first, then the include runs its own pending bindings, so one pass
        // covers both.
        executeBindingsOn(this.rootBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flags are zero. Work pending in the include still
        // counts as pending here.
        if (rootBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, kept apart from bit 0x1, which
            // onChangeRootBinding sets.
            dirtyFlags = 0x2L;
        }
        // The include is invalidated before this binding requests a rebind, so the scheduled pass
        // finds it dirty too.
        rootBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is cast to RootBaseBinding and handled by onChangeRootBinding. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeRootBinding((RootBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRootBinding(RootBaseBinding rootBinding, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            // A change to all fields of the include ORs in 0x1 and returns true. For example,
            // after invalidateAll the flags are 0x2 and this makes them 0x3, and executeBindings
            // later resets them to 0. Other field ids return false.
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
