/*
 * Binds an info message layout with a FrameLayout root, a guideline, a message text and a progress
 * bar. Only the text and the bar are passed on to ProgressBaseBinding. Construction checks the
 * guideline's type, clears the root tag, registers the binding and marks it dirty; after that, a
 * rebind only clears the flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class InfoMessageBinding extends ProgressBaseBinding  {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.guide, 1);
        viewIndexes.put(R.id.infoMsgTxt, 2);
        viewIndexes.put(R.id.progressBar1, 3);
    }

    public InfoMessageBinding(View v, androidx.databinding.DataBindingComponent b) {
        // Four slots: the root at 0, then guide, infoMsgTxt and progressBar1 at 1 to 3.
        this(v, b, ViewDataBinding.mapBindings(b, v, 4, null, viewIndexes));
    }

    private InfoMessageBinding(View v, androidx.databinding.DataBindingComponent b, Object[] bindings) {
        // Slot 2 is the message and slot 3 is the bar, in the order the base constructor takes
        // them.
        super(b, v, (SimpleTextView) bindings[2], (ProgressBar) bindings[3]);
        // Type check on a mapped view that the base binding does not keep
        Guideline guide = (Guideline) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever asks for a rebind.
        return false;
    }
}
