/*
 * Binds a layout with a LinearLayout root and three ImageView ids (back_button, idea_share_iv and
 * image), which go to the base class in slot order. There are no variables or observed fields.
 * executeBindings just clears the dirty flag that the constructor and invalidateAll set, and that
 * ends the true result of hasPendingBindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norsazo.nl.flexa.R;

public final class IdeaShareBinding extends IdeaShareBaseBinding {

    public static final SparseIntArray viewIdIndexes;
    public long mdirtyFlags;

    static {
        // Slots 1 to 3 follow the root at slot 0, so mapBindings is asked for 4.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.back_button, 1);
        viewIdIndexes.put(R.id.idea_share_iv, 2);
        viewIdIndexes.put(R.id.image, 3);
    }

    public IdeaShareBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIdIndexes));
    }

    private IdeaShareBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3]);
        this.mdirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets code that holds only the view find this same
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mdirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mdirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mdirtyFlags = 1L;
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
