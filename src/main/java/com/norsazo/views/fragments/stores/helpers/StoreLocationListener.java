/*
 * Acts as a one-shot location listener: the first location update unregisters it from the
 * LocationManager and reports the result to a LocationResultListener. A valid location is passed
 * on as latitude and longitude, while a null location reports StoreFinderFragment.INITIAL_STATE
 * instead. The received flag makes sure the callback fires at most once, even if further updates
 * arrive. The class never registers itself for updates, and the status and provider callbacks do
 * nothing.
 */
package com.norsazo.views.fragments.stores.helpers;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.norsazo.views.fragments.stores.StoreFinderFragment;
import com.norsazo.views.fragments.stores.interfaces.LocationResultListener;

public final class StoreLocationListener implements LocationListener {

    public LocationManager locationManager;
    public LocationResultListener callback;
    public double latitude;
    /**
     * Set on the first update; later calls still unregister the listener but report nothing.
     */
    public boolean received = false;

    public StoreLocationListener(Context context, LocationResultListener locationResultListener) {
        this.callback = locationResultListener;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Unregisters before the flag check, so every delivered update, even a late one, removes
        // the listener.
        locationManager.removeUpdates(this);
        if (!received) {
            received = true;

            if (location != null) {
                latitude = location.getLatitude();
                double longitude = location.getLongitude();
                if (callback != null) {
                    callback.onLocationResult(latitude, longitude);
                }
            } else {
                if (callback != null) {
                    callback.onLocationResult(StoreFinderFragment.INITIAL_STATE);
                }
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }
}
