package com.norsazo.views.fragments.stores;

import app.listeners2.CallbackDispatcher;

import android.os.RemoteException;

import com.norsazo.persistance.repository.MiscCallbacks;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class MapReadyCallback implements com.google.android.gms.maps.c_2 {

    public final StoreMapFragment mapFragment;

    public MapReadyCallback(StoreMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public final void a(com.google.android.gms.maps.a_2 googleMap) {

        mapFragment.googleMap = googleMap;
        try {
            googleMap.a.D();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            mapFragment.googleMap.a.clear();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        if (mapFragment.useGps) {

            try {
                mapFragment.googleMap.a.f0();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

        }
        mapFragment.selectedMarker = new AtomicReference<>();
        com.bumptech.glide.provider.b_2 uiSettings = googleMap.a();
        try {
            ((com.google.android.gms.maps.internal.e) uiSettings.a_5).n();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        com.bumptech.glide.provider.b_2 uiSettingsAgain = googleMap.a();
        try {
            ((com.google.android.gms.maps.internal.e) uiSettingsAgain.a_5).w0();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(mapFragment, 6);
        try {
            mapFragment.googleMap.a.J(new com.google.android.gms.maps.k(callbackDispatcher));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        MiscCallbacks miscCallbacks = new MiscCallbacks(1);
        try {
            mapFragment.googleMap.a.l(new com.google.android.gms.maps.j(miscCallbacks));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        com.google.android.gms.maps.a_2 map = mapFragment.googleMap;
        if (map != null) {
            com.adyen.checkout.blik.e mapCallback = new com.adyen.checkout.blik.e(mapFragment, 6);
            try {
                map.a.q(new com.google.android.gms.maps.d_2(mapCallback));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

        }

        // Load stores
        mapFragment.showStoreMarkers();

    }
}
