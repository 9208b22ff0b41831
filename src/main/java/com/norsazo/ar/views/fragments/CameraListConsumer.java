/*
 * RxJava consumer that forwards each emitted List to one of two static relay methods on
 * CameraFragment, chosen by the type fixed at construction.
 */
package com.norsazo.ar.views.fragments;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CameraListConsumer implements Consumer {
    public final int type;
    public final CameraFragment fragment;

    public CameraListConsumer(CameraFragment cameraFragment, int i) {
        this.type = i;
        this.fragment = cameraFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Type 0 goes to relayIdeaProjectBottomSheetDetails, and any other value, not just 1,
        // falls to relayWallTypesResult.
        switch (this.type) {
            case 0:
                CameraFragment.relayIdeaProjectBottomSheetDetails(this.fragment, (List) obj);
                return;
            default:
                CameraFragment.relayWallTypesResult(this.fragment, (List) obj);
                return;
        }
    }
}
