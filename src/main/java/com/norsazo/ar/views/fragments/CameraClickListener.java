/*
 * Forwards a click to one of two static CameraFragment methods, passing the fragment and the
 * clicked view. Kind 0 selects the toolbar handler, and any other kind selects the handler named
 * for view creation.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

public final class CameraClickListener implements View.OnClickListener {
    public final int kind;
    public final CameraFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CameraFragment.invokeInitVisualizerToolBarLambda8(this.fragment, view);
                return;
            default:
                CameraFragment.invokeOnCreateViewLambda2(this.fragment, view);
                return;
        }
    }

    public CameraClickListener(CameraFragment cameraFragment, int i) {
        this.kind = i;
        this.fragment = cameraFragment;
    }
}
