/*
 * Binds a layout with a ConstraintLayout root, a CardView, a SimpleSearchEditText, a filter group
 * of LinearLayout, ImageView and SimpleTextView, and a plain View. mapBindings fills 9 slots, and
 * the constructor passes seven of them to the base class. It then tags the inflated view with this
 * binding and schedules the first pass, which only clears the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class SearchFilterBinding extends SearchFilterBaseBinding {

    public static final SparseIntArray viewIdIndexes;
    public long mdirtyFlags;

    static {
        // Eight ids fill slots 1 to 8 after the root at 0, which is why mapBindings is given 9.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.cv_text_search, 1);
        viewIdIndexes.put(R.id.ed_text_search, 2);
        viewIdIndexes.put(R.id.collections_filter_main_view, 3);
        viewIdIndexes.put(R.id.collections_filter_iv, 4);
        viewIdIndexes.put(R.id.collections_filter_text, 5);
        viewIdIndexes.put(R.id.view, 6);
        viewIdIndexes.put(R.id.progressbar, 7);
        viewIdIndexes.put(R.id.base_container, 8);
    }

    public SearchFilterBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 9, null, viewIdIndexes));
    }

    private SearchFilterBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order follows the base constructor: root 0, image 4, filter LinearLayout 3,
        // text 5, card 1, search field 2, view 6.
        super(bindingComponent, view, (ConstraintLayout) bindings[0],
                (ImageView) bindings[4],
                (LinearLayout) bindings[3],
                (SimpleTextView) bindings[5],
                (CardView) bindings[1],
                (SimpleSearchEditText) bindings[2],
                (View) bindings[6]);
        this.mdirtyFlags = -1L;

        // Clears the tag of the slot-0 layout, reached through the base field rootLayout.
        this.rootLayout.setTag(null);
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
        // No variables are declared for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
