/*
 * Forwards a click to one of three static CameraFragment methods, passing the fragment and the
 * clicked view. Kind 0 selects a toolbar handler, kind 1 a view-creation handler, and any other
 * kind the deeplink alert handler.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

public final class CameraViewClickListener implements View.OnClickListener {
    public final int kind;
    public final CameraFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CameraFragment.invokeInitVisualizerToolBarLambda9(this.fragment, view);
                return;
            case 1:
                CameraFragment.invokeOnCreateViewLambda3(this.fragment, view);
                return;
            // Every kind other than 0 and 1 reaches this branch, for example kind 2 or 5.
            default:
                CameraFragment.invokeDisplayDeeplinkAlertMessageLambda42(this.fragment, view);
                return;
        }
    }

    public CameraViewClickListener(CameraFragment cameraFragment, int i) {
        this.kind = i;
        this.fragment = cameraFragment;
    }
}
