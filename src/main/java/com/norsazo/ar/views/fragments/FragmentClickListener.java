/*
 * Serves clicks for two fragment kinds through one listener. The type code decides both which
 * handler runs and which subclass the stored BaseFragment is cast to.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

import com.norsazo.framework.base.BaseFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final BaseFragment fragment;

    public FragmentClickListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            // Types 0 and 1 require an ArFragment; any other fragment here throws
            // ClassCastException when clicked.
            case 0:
                ((ArFragment) this.fragment).onRecentColorsClicked(view);
                return;
            case 1:
                ((ArFragment) this.fragment).onShareClick(view);
                return;
            // Every other code expects a CameraFragment and hands it and the view to its static
            // helper.
            default:
                CameraFragment.invokeInitVisualizerToolBarLambda7((CameraFragment) this.fragment, view);
                return;
        }
    }
}
