/*
 * Binds a newsletter item whose root is a LinearLayout with a title, a subtitle and an email view.
 * mapBindings fills four slots, but only the root is used; none of the three mapped views is
 * passed to the superclass or kept. The constructor clears the root's tag, tags the root with this
 * binding and marks it dirty, and running the bindings only clears that flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.nl.flexa.R;

public final class NewsLetterItemBinding extends RootBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.news_letter_item_title, 1);
        viewIdMap.put(R.id.news_letter_item_sub_title, 2);
        // These ids only reserve slots 1 to 3 of the mapped array; nothing below reads them.
        viewIdMap.put(R.id.news_letter_item_email, 3);
    }

    public long dirtyFlags;

    public NewsLetterItemBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
                null, viewIdMap));
    }

    private NewsLetterItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes only the data factory and the root, so no child view is handed on.
        super(bindingComponent, view);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 0x1 and schedules a rebind; because there are no variables, that rebind
        // only resets the flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
