package com.norsazo.views.fragments.stores.utils;

import android.content.Context;
import android.location.Location;

import com.norsazo.views.fragments.stores.helpers.StoreLocationListener;
import com.norsazo.views.fragments.stores.interfaces.LocationResultListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

/**
 * Helper class to track user's location on the device
 */
public final class LocationTracker {

    public Context context;
    public LocationResultListener listener;
    public StoreLocationListener helper;
    public FusedLocationProviderClient fusedClient;

    /**
     * Set once the first location has been passed to the {@link LocationResultListener},
     * so the listener is only notified a single time.
     */
    public boolean locationReceived = false;
    public double latitude;
    public double longitude;
    /**
     * Each result updates latitude and longitude, but the listener is told only about the first
     * one.
     */
    public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public final void onLocationResult(LocationResult locationResult) {
            // Uses the last entry of the batch, which is the most recent location.
            Location lastLocation = (locationResult.getLocations().size() == 0) ? null : locationResult.getLocations().get(locationResult.getLocations().size() - 1);
            latitude = lastLocation.getLatitude();
            longitude = lastLocation.getLongitude();
            // pass the result to the appropriate listener (if set)
            // and because we are interested in a single request
            // we are also setting this as processed
            if (!locationReceived) {
                // The flag is set before the listener is called, so later results are ignored even
                // when no listener is set.
                locationReceived = true;
                if (null != listener) {
                    listener.onLocationResult(latitude, longitude);
                }
            }
        }
    };

    /**
     * Creates the tracker for the given context and listener.
     * @param context Context
     * @param listener receives the first location found
     */
    public LocationTracker(final Context context, final LocationResultListener listener) {
        // Both fields are set before the helper is built, so it gets the same context and
        // listener.
        this.context = context;
        this.listener = listener;

        fusedClient = LocationServices.getFusedLocationProviderClient(context);
        helper = new StoreLocationListener(this.context, this.listener);
    }



}
