/*
 * Binds the scan panel onto ButtonCardBinding. mapBindings fills eight slots. The button at 6, the
 * ConstraintLayout root at 0 and the text views at 3 and 7 go to the superclass in its parameter
 * order. After that the root's tag is cleared and the binding registers itself and marks itself
 * dirty. No variables or observed fields exist, so setVariable and onFieldChange always return
 * false, and a rebind pass only clears dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class NixScanBinding extends ButtonCardBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // Each id maps to a fixed slot from 1 to 7. Slot 0 is left for the root, which mapBindings
        // finds by its tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.llTopSection, 1);
        viewIdMap.put(R.id.tvNixName, 2);
        viewIdMap.put(R.id.tvBatteryLevel, 3);
        viewIdMap.put(R.id.llMiddleSection, 4);
        viewIdMap.put(R.id.llBottomSection, 5);
        viewIdMap.put(R.id.btnNixScan, 6);
        viewIdMap.put(R.id.tvDisconnect, 7);
    }

    public NixScanBinding(View view, DataBindingComponent bindingComponent) {
        // Eight slots: the root plus the seven ids in viewIdMap.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private NixScanBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The arguments follow ButtonCardBinding's constructor order. For example, the button from
        // slot 6 comes first and the root from slot 0 second.
        super(bindingComponent, view,
                (SimpleButton)bindings[6],
                (ConstraintLayout)bindings[0],
                (SimpleTextView)bindings[3],
                (SimpleTextView)bindings[7]);
        // Views without a binding field are still type-checked.
        LinearLayout bottomSection = (LinearLayout)bindings[5];
        LinearLayout middleSection = (LinearLayout)bindings[4];
        LinearLayout topSection = (LinearLayout)bindings[1];
        SimpleTextView nixName = (SimpleTextView)bindings[2];
        // rootLayout holds slot 0, so this clears the root's layout tag.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 0x1 and schedules a rebind, which only resets the flags.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
