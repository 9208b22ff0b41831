/*
 * Camera-animation callback for GoogleMap.animateCamera whose onFinish and onCancel are both
 * empty, so finishing or interrupting the animation triggers nothing.
 */
package com.norsazo.views.fragments.stores;

import com.google.android.gms.maps.GoogleMap;

public final class CameraAnimationCallback implements GoogleMap.CancelableCallback {
    public final StoreMapFragment mapFragment;

    public CameraAnimationCallback(StoreMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void onFinish() { }

    @Override
    public void onCancel() { }
}
