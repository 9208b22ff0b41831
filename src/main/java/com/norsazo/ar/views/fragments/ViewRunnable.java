/*
 * Runnable bound to a fragment that, by type, runs ArFragment's tape-capture acceptance (0) or
 * ColorPickerARFragment's delayed action (any other value).
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.framework.base.BaseFragment;

public final class ViewRunnable implements Runnable {
    public final int type;
    public final BaseFragment fragment;

    public ViewRunnable(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void run() {
        // The stored fragment must be of the class its type expects, or run throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                ((ArFragment) this.fragment).onTapeAcceptCapture();
                return;
            default:
                ColorPickerARFragment.runDelayedAction((ColorPickerARFragment) this.fragment);
                return;
        }
    }
}
