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
        switch (this.type) {
            case 0:
                ArFragment.onToolbarMenuClick((ArFragment) this.fragment, view);
                return;
            case 1:
                CameraFragment.onVisualizerToolBarClickOne((CameraFragment) this.fragment, view);
                return;
            default:
                RecentColoursBottomSheetFragment.onTooltipNextClick((RecentColoursBottomSheetFragment) this.fragment, view);
                return;
        }
    }
}
