/*
 * Binds a colour search results layout, including two tooltip groups, with no binding variables.
 * mapBindings gathers 24 slots from the inflated tree; the private constructor casts twelve of
 * them for the parent, tags the root and sets the dirty flag. Each later rebind only clears that
 * flag, because there are no expressions to evaluate.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import com.norsazo.nl.flexa.R;

public final class ColourSearchResultsBinding extends com.norsazo.databinding.ActionListBinding {

    /**
     * Each layout id maps to one slot from 1 to 23; these numbers are the indexes read from
     * bindings in the private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_close, 1);
        sViewsWithIds.put(R.id.tv_recent_visualized_colours, 2);
        sViewsWithIds.put(R.id.cl_no_product_found, 3);
        sViewsWithIds.put(R.id.iv_no_product_found, 4);
        sViewsWithIds.put(R.id.tv_no_colour_found, 5);
        sViewsWithIds.put(R.id.rv_colour_list_view, 6);
        sViewsWithIds.put(R.id.colour_swatch_tooltip_bg_rl, 7);
        sViewsWithIds.put(R.id.colour_swatch_tooltip_icon_rl, 8);
        sViewsWithIds.put(R.id.color_view, 9);
        sViewsWithIds.put(R.id.colour_swatch_tooltip_body_rl, 10);
        sViewsWithIds.put(R.id.colour_swatch_tooltip_rl, 11);
        sViewsWithIds.put(R.id.colour_swatch_tooltip_textview, 12);
        sViewsWithIds.put(R.id.colour_swatch_tooltip_close_button, 13);
        sViewsWithIds.put(R.id.colour_swatch_tooltip_next_button, 14);
        sViewsWithIds.put(R.id.colour_name_tooltip_bg_rl, 15);
        sViewsWithIds.put(R.id.colour_name_tooltip_icon_rl, 16);
        sViewsWithIds.put(R.id.tv_colour_name, 17);
        sViewsWithIds.put(R.id.colour_name_tooltip_body_rl, 18);
        sViewsWithIds.put(R.id.colour_name_tooltip_rl, 19);
        sViewsWithIds.put(R.id.colour_name_tooltip_textview, 20);
        sViewsWithIds.put(R.id.colour_name_tooltip_close_button, 21);
        sViewsWithIds.put(R.id.colour_name_tooltip_next_button, 22);
        sViewsWithIds.put(R.id.colour_name_tooltip_previous_button, 23);
    }

    public ColourSearchResultsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ColourSearchResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only twelve of the 23 mapped views go to the parent, in its parameter order: bindings[3]
        // (R.id.cl_no_product_found) comes first, then bindings[9]. Slots such as 2, 4, 5 and the
        // tooltip text views at 12 and 20 are located but not kept.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.view.View) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (ImageView) bindings[21]
                , (com.norsazo.framework.base.SimpleButton) bindings[22]
                , (com.norsazo.framework.base.SimpleTextView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (ImageView) bindings[13]
                , (com.norsazo.framework.base.SimpleButton) bindings[14]
                , (android.widget.ImageButton) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.norsazo.framework.base.SimpleTextView) bindings[17]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this instance on the root under R.id.dataBinding, the key the data binding
        // library reads when asked for a view's binding.
        root.setTag(R.id.dataBinding, this);
        // By now the field initializer has run, so this call moves mDirtyFlags from all ones to 1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so the rebind request is not made while
        // holding this instance's lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here; with no variables there are no view
            // values to set.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
