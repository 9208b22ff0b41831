/*
 * Receives each newly loaded store list for a StoreMapFragment and redraws the map from it:
 * existing markers are cleared, the selection is reset, the list is stored on the fragment and the
 * markers are drawn again. Errors and completion are ignored.
 */
package com.norsazo.views.fragments.stores;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class StoreListObserver implements io.reactivex.Observer {

    public final StoreMapFragment fragment;

    public StoreListObserver(StoreMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public final void onNext(Object t) {
        List stores = (List) t;
        com.google.android.gms.maps.GoogleMap googleMap = fragment.googleMap;
        if (googleMap != null) {
            googleMap.clear();
        }
        // Cleared markers leave any old selection stale, so the selection is reset even when the
        // map is not ready.
        fragment.selectedMarker = new AtomicReference<>();
        fragment.stores = stores;
        fragment.showStoreMarkers();
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
