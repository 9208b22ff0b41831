/*
 * Binds a layout whose only tracked view is its root LinearLayout, given to the base class as
 * container. It takes no variables and observes no fields. The constructor maps the view, marks
 * the flags dirty and schedules a rebind through invalidateAll. executeBindings then only clears
 * the flags, so hasPendingBindings turns false once a pass has run.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.norsazo.nl.flexa.R;

public final class ContainerBinding extends ContainerBaseBinding {

    public long mdirtyFlags;

    public ContainerBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings is asked for one slot and no id table, so slot 0 holds only the root view.
        super(bindingComponent, view, (LinearLayout) mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mdirtyFlags = -1L;
        this.container.setTag(null);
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
        // The flag is set under the lock before the rebind request, so a pass that runs from that
        // request finds work pending.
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
