/*
 * Binds an idea card whose root is a CardView containing a LinearLayout and six section views.
 * mapBindings fills eight slots: the root in slot 0, the inner layout in slot 1 and the mapped ids
 * in slots 2 to 7. The private constructor passes the root and the six sections to the superclass
 * as plain Views, clears binding tags, tags the root with this binding and marks it dirty. Running
 * the bindings only clears that flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.nl.flexa.R;

public final class IdeaBinding extends IdeaBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Ids start at slot 2 because slot 1 has no id entry and can only be filled from a binding
        // tag in the layout.
        viewIdMap.put(R.id.idea_image_layout, 2);
        viewIdMap.put(R.id.idea_color_layout, 3);
        viewIdMap.put(R.id.idea_product_layout, 4);
        viewIdMap.put(R.id.idea_empty_layout, 5);
        viewIdMap.put(R.id.idea_note_layout, 6);
        viewIdMap.put(R.id.idea_bottom_common, 7);
    }

    public long dirtyFlags;

    public IdeaBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8,
                null, viewIdMap));
    }

    private IdeaBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The sections are passed as plain View, so no cast can fail whatever widget type each one
        // is in the layout.
        super(bindingComponent, view, (View) bindings[7], (View) bindings[3], (View) bindings[5],
                (View) bindings[2], (CardView) bindings[0], (View) bindings[6], (View) bindings[4]);
        this.dirtyFlags = -1L;
        // rootCard is assigned by the superclass, so this call has to follow super.
        rootCard.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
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
