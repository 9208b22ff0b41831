/*
 * Binds the add-idea layout, which has no variables or observed fields. The constructor maps the
 * inflated view tree into an array and gives the RelativeLayout at index 0 to the base class. It
 * then registers itself on the root view and marks itself dirty. dirtyFlags only records whether a
 * rebind is pending: invalidateAll sets it and schedules a pass, and executeBindings just clears
 * it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.nl.flexa.R;

public final class AddIdeaBinding extends AddIdeaBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reports pending work from creation until the
     * constructor's invalidateAll narrows it to one bit.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.add_idea_image, 1);
    }

    public AddIdeaBinding(View view, DataBindingComponent bindingComponent) {
        // Asks mapBindings for two slots: index 0 is the root and index 1 is the view whose id
        // viewIdMap maps to 1. There are no included layouts, so null is passed.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private AddIdeaBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (RelativeLayout)bindings[0]);
        // Views without a binding field are still type-checked.
        ImageView addIdeaImage = (ImageView)bindings[1];
        // Clears the tag that mapBindings used to find this view in the layout.
        this.relativeLayout.setTag(null);
        // Stores this binding under R.id.dataBinding on the root view, so
        // DataBindingUtil.getBinding(view) can return it later.
        view.setTag(R.id.dataBinding, this);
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
