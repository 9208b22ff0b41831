/*
 * Binds a layout with a LinearLayout root, a RadioButton and two SimpleTextView lines, passing the
 * three views to the base class in slot order 1, 2, 3. There are no variables or observed fields,
 * so the flags only track whether the pass that the constructor requests has run.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class RadioItemBinding extends RadioItemBaseBinding {

    public static final SparseIntArray viewIdIndexes;
    public long mdirtyFlags;

    static {
        // button, text1 and text2 take slots 1 to 3 after the root at 0, so mapBindings is asked
        // for 4 slots.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.button, 1);
        viewIdIndexes.put(R.id.text1, 2);
        viewIdIndexes.put(R.id.text2, 3);
    }

    public RadioItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIdIndexes));
    }

    private RadioItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RadioButton) bindings[1],
                (SimpleTextView) bindings[2],
                (SimpleTextView) bindings[3]);
        this.mdirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding on the root view under R.id.dataBinding lets code that holds only
        // the view find this instance.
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
        // The check is synchronized with the writes in executeBindings and invalidateAll, so a
        // caller on another thread sees the latest flag.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
