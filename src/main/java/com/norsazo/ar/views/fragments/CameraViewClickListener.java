package com.norsazo.ar.views.fragments;

import android.view.View;

public final class CameraViewClickListener implements View.OnClickListener {
    public final int kind;
    public final CameraFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CameraFragment.dispatchInitVisualizerToolBarClick9(this.fragment, view);
                return;
            case 1:
                CameraFragment.dispatchOnCreateViewClick3(this.fragment, view);
                return;
            default:
                CameraFragment.dispatchDisplayDeeplinkAlertMessage(this.fragment, view);
                return;
        }
    }

    public CameraViewClickListener(CameraFragment cameraFragment, int i) {
        this.kind = i;
        this.fragment = cameraFragment;
    }
}
