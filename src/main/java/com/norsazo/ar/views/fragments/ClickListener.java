/*
 * Click listener that dispatches to a handler on one of three fragment classes according to the
 * type given at construction.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public ClickListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to ArFragment, 1 to CameraFragment's static relay, and anything else to
        // RecentColoursBottomSheetFragment; a fragment of the wrong class throws
        // ClassCastException on click.
        switch (this.type) {
            case 0:
                ((ArFragment) this.fragment).onColorVisualizingBackClick(view);
                return;
            case 1:
                CameraFragment.relayVisualizerToolBarClickOne((CameraFragment) this.fragment, view);
                return;
            default:
                ((RecentColoursBottomSheetFragment) this.fragment).onTooltipNextClick(view);
                return;
        }
    }
}
