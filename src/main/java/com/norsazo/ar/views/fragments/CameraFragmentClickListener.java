/*
 * Click listener that hands the clicked view to one of two static CameraFragment handlers,
 * together with the fragment it was built with.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

public final class CameraFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final CameraFragment fragment;

    public CameraFragmentClickListener(CameraFragment cameraFragment, int kind) {
        this.kind = kind;
        this.fragment = cameraFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the visualizer toolbar handler; every other kind, not just 1, goes to the
        // onCreateView handler.
        switch (this.kind) {
            case 0:
                CameraFragment.invokeInitVisualizerToolBarLambda11(this.fragment, view);
                return;
            default:
                CameraFragment.invokeOnCreateViewLambda5(this.fragment, view);
                return;
        }
    }
}
