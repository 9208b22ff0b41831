/*
 * Handles stores selected on the bus. A store with a company name makes the map zoom to it and,
 * while the fragment is attached, adds and highlights a marker for it. A store without one makes
 * the map redraw all markers and refit the camera.
 */
package com.norsazo.views.fragments.stores;

import com.norsazo.entity.stores.Store;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class StoreSelectionObserver implements Observer {
    public final StoreMapFragment mapFragment;

    public StoreSelectionObserver(StoreMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void onNext(Object o) {
        Store store = (Store) o;
        if (store.getCompanyName() != null) {
            mapFragment.ignoreCameraMove = false;
            mapFragment.zoomToLocation(new LatLng(store.getLatitude(), store.getLongitude()));
            if (mapFragment.isAdded()) {
                // Before the map is ready this returns null, which selectMarker ignores.
                Marker selectedMarker = mapFragment.addStoreMarker(store);
                mapFragment.selectMarker(selectedMarker);
            }
        } else {
            mapFragment.showStoreMarkers();
        }
    }

    @Override
    public void onError(Throwable e) { }

    @Override
    public void onComplete() { }

    @Override
    public void onSubscribe(Disposable d) { }
}
