package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

/**
 * Binds a root container, one view and one text view, with no variables or expressions.
 */
public final class ColorCodeBinding3 extends AbstractPanelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Values are slot indices. Slot 0 is the root, which is passed on as the container.
        sViewsWithIds.put(R.id.view_color_code, 1);
        sViewsWithIds.put(R.id.tv_colorcode_color_page, 2);
    }
    
    public long mDirtyFlags = -1;

    public ColorCodeBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size of 3 is the root slot plus id slots 1 and 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ColorCodeBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 2 comes before
        // slot 1.
        super(bindingComponent, root, (LinearLayout) bindings[0], (SimpleTextView) bindings[2], (View) bindings[1]);
        this.container.setTag(null);
        
        // Lets the binding be looked up from the root view.
        root.setTag(R.id.dataBinding, this);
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
