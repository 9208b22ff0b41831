package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.norsazo.nl.flexa.R;

public final class ContainerBinding extends ContainerBaseBinding {

    public long mdirtyFlags;

    public ContainerBinding(View view, androidx.databinding.b_2 bindingComponent) {
        super(bindingComponent, view, (LinearLayout) H(bindingComponent, view, 1, null, null)[0]);
        this.mdirtyFlags = -1L;
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        F();
    }

    @Override
    public final void B() {
        synchronized (this) {
            this.mdirtyFlags = 0L;
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (this.mdirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void F() {
        synchronized (this) {
            this.mdirtyFlags = 1L;
        }
        I();
    }
}
