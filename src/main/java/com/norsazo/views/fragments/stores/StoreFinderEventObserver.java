package com.norsazo.views.fragments.stores;

import app.events.ColourPickerBus;
import app.events.ProjectionWrapper;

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

import java.util.concurrent.atomic.AtomicReference;

public final class StoreFinderEventObserver implements io.reactivex.q {

    public final StoreMapFragment fragment;

    public StoreFinderEventObserver(StoreMapFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.c_2 d) {

    }

    @Override
    public final void onNext(Object t) {
        String event = (String) t;
        if (TextUtils.equals(event, "STORE_FINDER_MY_LOCATION") && this.fragment.useGps) {
            if (this.fragment.userLatitude != null && this.fragment.userLongitude != null){
                this.fragment.originLatitude = this.fragment.userLatitude;
                this.fragment.originLongitude = this.fragment.userLongitude;
                LatLng latLng = new LatLng(this.fragment.userLatitude, this.fragment.userLongitude);
                this.fragment.zoomToLocation(latLng);
            }
        } else if (TextUtils.equals(event, "STORE_FINDER_SEARCH_THIS_LOCATION")) {

            if (this.fragment.googleMap != null) {

                ((Activity) this.fragment.context2).findViewById(R.id.info_component).setVisibility(View.GONE);
                CameraPosition cameraPosition;
                try {
                    cameraPosition = this.fragment.googleMap.a.I();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                if (cameraPosition != null) {
                    CameraPosition currentPosition;
                    try {
                        currentPosition = this.fragment.googleMap.a.I();
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    LatLng centerLatLong = currentPosition.a;
                    if (centerLatLong != null) {
                        this.fragment.selectedMarker = new AtomicReference<>();
                        float[] distance = new float[1];
                        ProjectionWrapper projection;
                        try {
                            projection = new ProjectionWrapper(this.fragment.googleMap.a.k0());
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                        com.google.android.gms.maps.model.c_2 visibleRegion;
                        try {
                            visibleRegion = ((com.google.android.gms.maps.internal.d_2) projection.delegate).K();
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                        LatLng farRight = visibleRegion.d;
                        LatLng nearLeft = visibleRegion.c;
                        LatLng nearRight = visibleRegion.b;
                        LatLng farLeft = visibleRegion.a;

                        Location.distanceBetween((nearLeft.a + farLeft.a) / 2.0, nearLeft.b,
                                (farRight.a + nearRight.a) / 2.0, farRight.b, distance);

                        // half of the measured distance, converted to KM
                        Double distanceInKM = (double) (distance[0] / 2 / 1000);
                        this.fragment.originLatitude = centerLatLong.a;
                        this.fragment.originLongitude = centerLatLong.b;
                        this.fragment.loadStoreList(new z(this, 7));
                        ColourPickerBus bus = ColourPickerBus.getInstance();
                        LatLongModel model = new LatLongModel(this.fragment.originLatitude.doubleValue(),
                                this.fragment.originLongitude.doubleValue(), distanceInKM.doubleValue());
                        ((io.reactivex.subjects.b_2) bus.locationSubject).onNext(model);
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
