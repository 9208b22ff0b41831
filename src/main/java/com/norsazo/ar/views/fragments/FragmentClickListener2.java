/*
 * Routes a click by kind to one of two fragments. Kind 0 relays it to a static CameraFragment
 * toolbar method, and any other kind calls the recent colours bottom sheet's close handler.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener2 implements View.OnClickListener {
    public final int kind;
    /**
     * Its actual class must match the kind, or the cast in onClick throws ClassCastException.
     */
    public final Fragment fragment;

    public FragmentClickListener2(Fragment fragment2, int i) {
        this.kind = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CameraFragment.relayVisualizerToolBarClickTwo((CameraFragment) this.fragment, view);
                return;
            default:
                ((RecentColoursBottomSheetFragment) this.fragment).onCloseClick(view);
                return;
        }
    }
}
