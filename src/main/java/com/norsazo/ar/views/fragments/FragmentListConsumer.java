/*
 * Feeds a List emitted by an RxJava stream to one of three fragments. The type code picks both the
 * receiver and the cast applied to the stored Fragment, so the two must agree or accept throws
 * ClassCastException.
 */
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
                ((ArFragment) this.target).onIdeaProjectsLoaded((List) obj);
                return;
            case 1:
                // Type 1 goes through a CameraFragment static helper rather than an instance
                // method.
                CameraFragment.invokePlayHowToVideosLambda48((CameraFragment) this.target, (List) obj);
                return;
            // Any other code assumes a RecentColoursBottomSheetFragment target.
            default:
                ((RecentColoursBottomSheetFragment) this.target).onColorsLoaded((List) obj);
                return;
        }
    }
}
