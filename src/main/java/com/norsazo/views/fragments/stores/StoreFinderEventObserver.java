/*
 * Reacts to store-finder events sent as strings. "STORE_FINDER_MY_LOCATION" moves the search
 * origin to the user's known position and zooms there. "STORE_FINDER_SEARCH_THIS_LOCATION" takes
 * the map centre as the new origin, derives a radius from the width of the visible region, reloads
 * the store list and publishes the origin and radius on the bus's location subject. Subscription,
 * error and completion callbacks do nothing, so an error on the source goes unhandled here.
 */
package com.norsazo.views.fragments.stores;

import app.bus.ColourPickerBus;
import com.google.android.gms.maps.Projection;

import android.app.Activity;
import android.location.Location;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.room.z;

import com.norsazo.entity.stores.LatLongModel;
import com.norsazo.nl.flexa.R;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.concurrent.atomic.AtomicReference;

public final class StoreFinderEventObserver implements io.reactivex.Observer {

    public final StoreMapFragment fragment;

    public StoreFinderEventObserver(StoreMapFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public final void onNext(Object t) {
        // Each item must be a String; any other type throws ClassCastException.
        String event = (String) t;
        // Needs GPS enabled and both user coordinates known; otherwise this event is ignored.
        if (TextUtils.equals(event, "STORE_FINDER_MY_LOCATION") && this.fragment.useGps) {
            if (this.fragment.userLatitude != null && this.fragment.userLongitude != null){
                this.fragment.originLatitude = this.fragment.userLatitude;
                this.fragment.originLongitude = this.fragment.userLongitude;
                LatLng latLng = new LatLng(this.fragment.userLatitude, this.fragment.userLongitude);
                this.fragment.zoomToLocation(latLng);
            }
        } else if (TextUtils.equals(event, "STORE_FINDER_SEARCH_THIS_LOCATION")) {

            // Does nothing until the map is ready and stored on the fragment.
            if (this.fragment.googleMap != null) {

                ((Activity) this.fragment.context2).findViewById(R.id.info_component).setVisibility(View.GONE);
                CameraPosition cameraPosition;
                cameraPosition = this.fragment.googleMap.getCameraPosition();
                if (cameraPosition != null) {
                    CameraPosition currentPosition;
                    currentPosition = this.fragment.googleMap.getCameraPosition();
                    LatLng centerLatLong = currentPosition.target;
                    if (centerLatLong != null) {
                        // The old selection is dropped because the store list is about to be
                        // reloaded.
                        this.fragment.selectedMarker = new AtomicReference<>();
                        float[] distance = new float[1];
                        Projection projection;
                        projection = this.fragment.googleMap.getProjection();
                        VisibleRegion visibleRegion;
                        visibleRegion = projection.getVisibleRegion();
                        LatLng farRight = visibleRegion.farRight;
                        LatLng nearLeft = visibleRegion.farLeft;
                        LatLng nearRight = visibleRegion.nearRight;
                        LatLng farLeft = visibleRegion.nearLeft;

                        // Measures horizontally across the visible region. The start point uses
                        // the averaged latitudes of the two left corners with the far-left
                        // longitude, and the end point uses the averaged latitudes of the two
                        // right corners with the far-right longitude.
                        Location.distanceBetween((nearLeft.latitude + farLeft.latitude) / 2.0, nearLeft.longitude,
                                (farRight.latitude + nearRight.latitude) / 2.0, farRight.longitude, distance);

                        // half of the measured distance, converted to KM
                        Double distanceInKM = (double) (distance[0] / 2 / 1000);
                        this.fragment.originLatitude = centerLatLong.latitude;
                        this.fragment.originLongitude = centerLatLong.longitude;
                        // The origin fields are set before this call and before the bus model is
                        // built, so both read the map centre.
                        this.fragment.loadStoreList(new z(this, 7));
                        ColourPickerBus bus = ColourPickerBus.getInstance();
                        LatLongModel model = new LatLongModel(this.fragment.originLatitude.doubleValue(),
                                this.fragment.originLongitude.doubleValue(), distanceInKM.doubleValue());
                        ((io.reactivex.subjects.PublishSubject) bus.locationSubject).onNext(model);
                    }
                }
            }
        }
    }

    @Override
    public final void onError(Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
