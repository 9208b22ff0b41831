/*
 * Binds a colour search result screen whose ConstraintLayout root holds a result RecyclerView and
 * a no-result LinearLayout with an image and two texts. The constructor passes the layout and the
 * list to ColourSearchBindingBase, tags the root and calls invalidateAll. It holds no variables,
 * so a rebind just resets dirtyFlags to 0.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.nl.flexa.R;

public final class ColourSearchBinding extends ColourSearchBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.rv_fragment_colour_search, 1);
        viewIds.put(R.id.ll_no_colour_search_result, 2);
        viewIds.put(R.id.search_image, 3);
        viewIds.put(R.id.tv_fragment_no_data_found_heading, 4);
        viewIds.put(R.id.tv_fragment__no_data_found_desc, 5);
    }

    public ColourSearchBinding(View view, DataBindingComponent bindingComponent) {
        // Six slots: the root in 0, then ids 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private ColourSearchBinding(DataBindingComponent bindingComponent, View view, Object[] mboundView) {
        // The no-result layout (slot 2) comes before the list (slot 1), matching the base
        // constructor's parameter order.
        super(bindingComponent, view, (LinearLayout) mboundView[2], (RecyclerView) mboundView[1]);
        ((ConstraintLayout) mboundView[0]).setTag((Object) null);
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
     * Nothing is written to views; clearing the flag under the same lock that invalidateAll uses
     * is what makes hasPendingBindings return false.
     */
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
