/*
 * Routes a click by kind to one of three static handlers. Kind 0 relays it to a CameraFragment
 * toolbar method, kind 1 goes to another CameraFragment toolbar method, and any other kind reaches
 * MoreColourBottomSheetFragment's click handler.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class SheetClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be a CameraFragment for kinds 0 and 1 and a MoreColourBottomSheetFragment for any other
     * kind, or the cast throws ClassCastException.
     */
    public final Fragment fragment;

    public SheetClickListener(Fragment fragment2, int i) {
        this.kind = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CameraFragment.relayVisualizerToolBarClickThree((CameraFragment) this.fragment, view);
                return;
            case 1:
                CameraFragment.invokeInitVisualizerToolBarLambda19((CameraFragment) this.fragment, view);
                return;
            default:
                MoreColourBottomSheetFragment.onViewClicked((MoreColourBottomSheetFragment) this.fragment, view);
                return;
        }
    }
}
