/*
 * Binds a FrameLayout-rooted store search screen and passes eight mapped views to
 * StoreSearchBaseBinding: a search field, a filter icon and count, a search-this-area button, a
 * results list and an empty view. No variables or observed fields are declared, so executeBindings
 * only clears the pending flag that invalidateAll sets.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.nl.flexa.R;

public final class StoreSearchBinding extends StoreSearchBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    static {
        // Values are slots in the 10-element mapBindings array, whose slot 0 is the root
        // FrameLayout.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.llSearchItems, 1);
        VIEWS_WITH_IDS.put(R.id.edStoreSearch, 2);
        VIEWS_WITH_IDS.put(R.id.flFilter, 3);
        VIEWS_WITH_IDS.put(R.id.ivFilter, 4);
        VIEWS_WITH_IDS.put(R.id.tvFilterCount, 5);
        VIEWS_WITH_IDS.put(R.id.btnSearchThisArea, 6);
        VIEWS_WITH_IDS.put(R.id.rlResults, 7);
        VIEWS_WITH_IDS.put(R.id.rvSearchResults, 8);
        VIEWS_WITH_IDS.put(R.id.llEmptyView, 9);
    }

    public StoreSearchBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEWS_WITH_IDS));
    }

    private StoreSearchBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor: btnSearchThisArea at 6, edStoreSearch at 2,
        // ivFilter at 4, llEmptyView at 9, llSearchItems at 1, rlResults at 7, rvSearchResults at
        // 8 and tvFilterCount at 5. Each cast must match the layout's view type.
        super(bindingComponent, view, (SimpleButton) bindings[6], (SimpleSearchEditText) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[9], (LinearLayout) bindings[1], (RelativeLayout) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings runs, since the field starts at -1
            // and invalidateAll writes 1.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
