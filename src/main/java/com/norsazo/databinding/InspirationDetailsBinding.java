/*
 * Binds an inspiration details layout that has an image, a title, a description and a colour
 * layout inside a scroll view. The static table maps each view id to its slot in the array that
 * ViewDataBinding.mapBindings fills from the view tree, and the private constructor passes those
 * slots to the superclass by type. The binding has no variables and observes no fields, so its
 * dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class InspirationDetailsBinding extends ItemBaseBinding2 {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.inspiration_details_image, 1);
        viewIdIndexes.put(R.id.inspiration_details_title, 2);
        viewIdIndexes.put(R.id.inspiration_details_description_text_view, 3);
        viewIdIndexes.put(R.id.inspiration_details_color_layout, 4);
    }

    public long dirtyFlags = -1L;

    public InspirationDetailsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // There are five slots: slot 0 is the NestedScrollView at the root of the layout, and
        // slots 1 to 4 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }

    private InspirationDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[4], (TextView) bindings[3],
                (ImageView) bindings[1], (SimpleTextView) bindings[2]);
        final NestedScrollView tag = (NestedScrollView) bindings[0];

        // Clears the layout tag on the scroll view, then stores this binding on root under
        // R.id.dataBinding so it can be found from the view.
        tag.setTag(null);
        root.setTag(R.id.dataBinding, this);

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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
