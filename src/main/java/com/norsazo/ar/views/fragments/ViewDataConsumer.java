/*
 * Routes RxJava emissions to one of four screens by type code, casting both the stored target and
 * the item. The item is a Bitmap for CameraFragment's captured picture and a List for the other
 * three receivers.
 */
package com.norsazo.ar.views.fragments;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ViewDataConsumer implements Consumer {
    public final int type;
    public final Object target;

    public ViewDataConsumer(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((CameraFragment) this.target).onPictureTaken((Bitmap) obj);
                return;
            case 1:
                ((ArFragment) this.target).onCollectionBottomSheetDetails((List) obj);
                return;
            case 2:
                // Type 2 goes through a CameraFragment static helper rather than an instance
                // method.
                CameraFragment.invokeGetAllInspirationDetailsLambda44((CameraFragment) this.target, (List) obj);
                return;
            // Any other code expects the wall-info fragment as target, or the cast throws
            // ClassCastException.
            default:
                ((SimpleMessageWindowsARVisualizationWallInfoFragment) this.target).onWallTypesLoaded((List) obj);
                return;
        }
    }
}
