/*
 * Finishes map setup for a StoreMapFragment once the Google map is ready. It stores the map on the
 * fragment, resets its zoom limits and clears it, and turns on the location layer only when the
 * fragment uses GPS. It hides the built-in location button and map toolbar, attaches camera-idle,
 * camera-move-started and marker-click listeners, and draws the store markers last.
 */
package com.norsazo.views.fragments.stores;

import app.listeners2.CallbackDispatcher;

import com.norsazo.persistance.repository.MiscCallbacks;

import java.util.concurrent.atomic.AtomicReference;

public final class MapReadyCallback implements com.google.android.gms.maps.OnMapReadyCallback {

    public final StoreMapFragment mapFragment;

    public MapReadyCallback(StoreMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {

        mapFragment.googleMap = googleMap;
        googleMap.resetMinMaxZoomPreference();
        mapFragment.googleMap.clear();

        if (mapFragment.useGps) {

            mapFragment.googleMap.setMyLocationEnabled(true);

        }
        // Starts with an empty selection, because clear() has already removed any marker an older
        // reference could point to.
        mapFragment.selectedMarker = new AtomicReference<>();
        com.google.android.gms.maps.UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        com.google.android.gms.maps.UiSettings uiSettingsAgain = googleMap.getUiSettings();
        uiSettingsAgain.setMapToolbarEnabled(false);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(mapFragment, 6);
        mapFragment.googleMap.setOnCameraIdleListener(callbackDispatcher);

        MiscCallbacks miscCallbacks = new MiscCallbacks(1);
        mapFragment.googleMap.setOnCameraMoveStartedListener(miscCallbacks);

        com.google.android.gms.maps.GoogleMap map = mapFragment.googleMap;
        if (map != null) {
            com.adyen.checkout.blik.e mapCallback = new com.adyen.checkout.blik.e(mapFragment, 6);
            map.setOnMarkerClickListener(mapCallback);

        }

        // Load stores
        mapFragment.showStoreMarkers();

    }
}
