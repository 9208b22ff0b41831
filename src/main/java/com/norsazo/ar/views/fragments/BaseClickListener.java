/*
 * Routes a view click to one of three fragment handlers by kind. Kinds 0 and 1 go to static
 * CameraFragment methods along with the fragment and view, and every other kind calls ArFragment's
 * toolbar back handler.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

import com.norsazo.framework.base.BaseFragment;

public final class BaseClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Declared as BaseFragment, so it must be the subclass the kind expects, or the cast in
     * onClick throws ClassCastException.
     */
    public final BaseFragment target;

    public BaseClickListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CameraFragment.invokeInitVisualizerToolBarLambda6((CameraFragment) this.target, view);
                return;
            case 1:
                CameraFragment.invokeInitVisualizerToolBarLambda14((CameraFragment) this.target, view);
                return;
            default:
                ((ArFragment) this.target).onToolbarBackClick(view);
                return;
        }
    }
}
