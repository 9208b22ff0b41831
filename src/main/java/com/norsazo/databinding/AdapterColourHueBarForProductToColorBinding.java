/*
 * Wires one hue-bar item layout to fields. The constructor maps the inflated tree into three
 * slots: slot 0 is the root LinearLayout, and slots 1 and 2 are the views with the ids listed in
 * sViewsWithIds. The binding has no variables and observes no fields, so the dirty-flag methods
 * only track whether the single binding pass has run.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.nl.flexa.R;

// Binding of layout/adapter_colour_hue_bar_for_product_to_color: one hue-bar column (swatch view and its container).
public class AdapterColourHueBarForProductToColorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot index in the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_color_hue_bar_for_product_to_color, 1);
        sViewsWithIds.put(R.id.view_color_hue_bar_for_product_to_color_ly, 2);
    }

    public final View viewColorHueBarForProductToColor;
    public final LinearLayout viewColorHueBarForProductToColorLy;

    /**
     * Starts with all bits set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public AdapterColourHueBarForProductToColorBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterColourHueBarForProductToColorBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewColorHueBarForProductToColor = (View) bindings[1];
        this.viewColorHueBarForProductToColorLy = (LinearLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared before setRootTag stores this binding there, so the root view
        // can later be matched back to its binding.
        setRootTag(root);
        // Sets the one dirty bit and requests a rebind; executeBindings then resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flags makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
