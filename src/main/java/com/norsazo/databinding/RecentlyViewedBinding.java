/*
 * Binds a recently-viewed strip: the LinearLayout root, a RecyclerView container and an arrow
 * image go to MultiViewBinding's three-view constructor. The binding takes no variables and
 * watches no fields, so its only state is the dirty flag that construction sets and
 * executeBindings clears.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.nl.flexa.R;

public final class RecentlyViewedBinding extends MultiViewBinding  {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.recently_viewed_item_recyclerview_container, 1);
        viewIndexes.put(R.id.right_arrow_indicator_iv, 2);
    }

    public RecentlyViewedBinding(View v, androidx.databinding.DataBindingComponent b) {
        // Three slots: the root at 0, the recycler container at 1 and the arrow indicator at 2.
        this(v, b, ViewDataBinding.mapBindings(b, v, 3, null, viewIndexes));
    }

    private RecentlyViewedBinding(View v, androidx.databinding.DataBindingComponent b, Object[] bindings) {
        // The RecyclerView becomes primaryView and the arrow image becomes secondaryView; the root
        // fills containerLayout.
        super(b, v, (LinearLayout) bindings[0], (RecyclerView) bindings[1], (ImageView) bindings[2]);
        ((LinearLayout) containerLayout).setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use.
            if (dirtyFlags != 0) { return true; }
        }
        return false;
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
