/*
 * Binds a small section with an image, a heading and a value text under a LinearLayout root,
 * passing the three views to MultiViewBinding in slot order. The constructor tags the root with
 * this binding and ends by calling invalidateAll, so a rebind is requested as soon as it is built.
 * It accepts no variables and watches no fields, leaving the dirty flag as its only state.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class SpecialSectionBinding extends MultiViewBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.iv_special_section_layout, 1);
        viewIds.put(R.id.tv_heading_special_section, 2);
        viewIds.put(R.id.tv_value_special_section, 3);
    }

    public SpecialSectionBinding(View view, DataBindingComponent bindingComponent) {
        // Four slots: the root plus three ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private SpecialSectionBinding(DataBindingComponent bindingComponent, View view, Object[] mboundView) {
        super(bindingComponent, view, (ImageView) mboundView[1], (SimpleTextView) mboundView[2],
                (SimpleTextView) mboundView[3]);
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
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Clearing dirtyFlags is the whole rebind, since no view depends on a variable.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returning false tells the caller that variableId is not one this layout declares.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
