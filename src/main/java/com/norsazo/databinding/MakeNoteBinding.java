package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.nl.flexa.R;

/**
 * Binds the note form's two edit texts and two buttons, with no variables.
 */
public final class MakeNoteBinding extends AbstractFormBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot indices 1 to 4. Slot 0 is the root LinearLayout, whose tag is cleared below.
        sViewsWithIds.put(R.id.et_title_make_note, 1);
        sViewsWithIds.put(R.id.et_description_make_note, 2);
        sViewsWithIds.put(R.id.btn_cancel_make_note, 3);
        sViewsWithIds.put(R.id.btn_done_make_note, 4);
    }
    
    public long mDirtyFlags = -1;

    public MakeNoteBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size of 5 covers slot 0 plus id slots 1 to 4.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MakeNoteBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Superclass order is cancel (3), done (4), description (2), title (1), not slot order.
        super(bindingComponent, root, (SimpleButton) bindings[3], (SimpleButton) bindings[4], (SimpleEditText) bindings[2], (SimpleEditText) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind with the dirty flag at 0x1.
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
            // There are no expressions, so clearing the flag is the whole rebind.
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
