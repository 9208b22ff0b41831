package com.norsazo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.nl.flexa.R;

public final class RelativeLayoutBinding extends RelativeLayoutBaseBinding {

    public long dirtyFlags;

    public RelativeLayoutBinding(View view, b_2 bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.H(bindingComponent, view, 1, null, null));
    }

    private RelativeLayoutBinding(b_2 bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        F();
    }

    @Override
    public final void B() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void F() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        I();
    }
}
