package com.norsazo.ar.views.fragments;

import androidx.fragment.app.Fragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FragmentListConsumer implements Consumer {
    public final int type;
    public final Fragment target;

    public FragmentListConsumer(Fragment fragment, int i) {
        this.type = i;
        this.target = fragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ArFragment.onIdeaProjectsLoaded((ArFragment) this.target, (List) obj);
                return;
            case 1:
                CameraFragment.dispatchPlayHowToVideos((CameraFragment) this.target, (List) obj);
                return;
            default:
                RecentColoursBottomSheetFragment.onColorsLoaded((RecentColoursBottomSheetFragment) this.target, (List) obj);
                return;
        }
    }
}
