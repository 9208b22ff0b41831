package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

/**
 * Binds the list container, its heading and its RecyclerView. The warning, precautions and
 * ingredient views are mapped but not kept as fields.
 */
public final class HazardIconsBinding extends AbstractRecyclerListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 11 follow this order. Slot 0 is the root LinearLayout, passed on as the
        // container.
        sViewsWithIds.put(R.id.tv_hazard_icons, 1);
        sViewsWithIds.put(R.id.rv_hazard_icons_list, 2);
        sViewsWithIds.put(R.id.warning_linear, 3);
        sViewsWithIds.put(R.id.warning_heading_textview, 4);
        sViewsWithIds.put(R.id.warning_value_text_view, 5);
        sViewsWithIds.put(R.id.precautions_linear, 6);
        sViewsWithIds.put(R.id.precautions_heading_textview, 7);
        sViewsWithIds.put(R.id.precautions_value_text_view, 8);
        sViewsWithIds.put(R.id.ingredient_linear, 9);
        sViewsWithIds.put(R.id.ingredient_heading_textview, 10);
        sViewsWithIds.put(R.id.ingredient_value_text_view, 11);
    }
    
    public long mDirtyFlags = -1;

    public HazardIconsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size of 12 covers slot 0 plus id slots 1 to 11. A new id needs this count raised.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private HazardIconsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes the RecyclerView in slot 2 before the heading in slot 1.
        super(bindingComponent, root, (LinearLayout) bindings[0], (RecyclerView) bindings[2], (SimpleTextView) bindings[1]);
        final SimpleTextView ingredientHeadingTextview = (SimpleTextView) bindings[10];
        final LinearLayout ingredientLinear = (LinearLayout) bindings[9];
        final SimpleTextView ingredientValueTextView = (SimpleTextView) bindings[11];
        final SimpleTextView precautionsHeadingTextview = (SimpleTextView) bindings[7];
        final LinearLayout precautionsLinear = (LinearLayout) bindings[6];
        final SimpleTextView precautionsValueTextView = (SimpleTextView) bindings[8];
        final SimpleTextView warningHeadingTextview = (SimpleTextView) bindings[4];
        final LinearLayout warningLinear = (LinearLayout) bindings[3];
        final SimpleTextView warningValueTextView = (SimpleTextView) bindings[5];
        this.container.setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
