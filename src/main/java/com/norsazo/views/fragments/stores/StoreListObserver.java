package com.norsazo.views.fragments.stores;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class StoreListObserver implements io.reactivex.q {

    public final StoreMapFragment fragment;

    public StoreListObserver(StoreMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.c_2 d) {

    }

    @Override
    public final void onNext(Object t) {
        List stores = (List) t;
        com.google.android.gms.maps.a_2 googleMap = fragment.googleMap;
        if (googleMap != null) {
            try {
                googleMap.a.clear();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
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
