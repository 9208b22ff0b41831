/*
 * Binds an article details screen whose root is a NestedScrollView, and hands the mapped image,
 * title and description views to ItemBaseBinding. Construction maps the tree, clears the root's
 * tag, stores the binding on the view and marks it dirty. With no variables, executeBindings only
 * resets the flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class ArticleDetailsBinding extends ItemBaseBinding  {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.artical_details_image, 1);
        viewIndexes.put(R.id.artical_details_title, 2);
        viewIndexes.put(R.id.artical_details_description_text_view, 3);
    }

    public ArticleDetailsBinding(View v, androidx.databinding.DataBindingComponent b) {
        this(v, b, ViewDataBinding.mapBindings(b, v, 4, null, viewIndexes));
    }

    private ArticleDetailsBinding(View v, androidx.databinding.DataBindingComponent b, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3 (the description)
        // goes first, then slot 1 and slot 2.
        super(b, v, (TextView) bindings[3], (ImageView) bindings[1], (SimpleTextView) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up from the root view
        // later.
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called outside the lock, so the monitor is held only while the flag changes.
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
