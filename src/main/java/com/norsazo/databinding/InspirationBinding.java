package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

/**
 * Binds the progress bar, list and empty text with no variables, so a rebind only clears the dirty
 * flag.
 */
public final class InspirationBinding extends InspirationBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot indices 1 to 3. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.no_inspiration_text_view, 1);
        sViewsWithIds.put(R.id.inspiration_progress_bar, 2);
        sViewsWithIds.put(R.id.inspiration_recycler_view, 3);
    }
    
    public long mDirtyFlags = -1;

    public InspirationBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size of 4 is the root slot plus the three id slots.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private InspirationBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments are in superclass order: progress bar (slot 2), list (slot 3), then text (slot
        // 1).
        super(bindingComponent, root, (ProgressBar) bindings[2], (RecyclerView) bindings[3], (SimpleTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 0x1 and requests the first rebind.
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
            // There is nothing to bind, so only the pending flag is cleared.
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
