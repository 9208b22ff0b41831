/*
 * Receives location and store results for two objects picked by kind. For kind 0, onSuccess takes
 * the fused client's last location: it stores the coordinates on the LocationTracker and tells its
 * listener the first time a fix arrives, or, with no location, starts high-accuracy updates. For
 * kind 5, onStoresLoaded hands a store list to a StoreSearchFragment.
 */
package com.adyen.checkout.bcmc;

import android.location.Location;
import android.os.Looper;

import com.norsazo.entity.stores.Store;
import com.norsazo.views.fragments.stores.StoreSearchFragment;
import com.norsazo.views.fragments.stores.interfaces.StoresCallback;
import com.norsazo.views.fragments.stores.utils.LocationTracker;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

// The app's merged lambdas (R8 placed them in this SDK package); kind selects the lambda.
public final class g implements OnSuccessListener<Location>, StoresCallback {
    public final Object target;
    public final int kind;

    public g(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Location location) {
        // kind 0: last known location of the fused client; without one, ask for location updates
        LocationTracker tracker = (LocationTracker) this.target;
        // A null location means the client had no last fix, so updates are requested instead.
        if (location != null) {
            tracker.latitude = location.getLatitude();
            tracker.longitude = location.getLongitude();
            // locationReceived latches after the first fix, so the listener is told only once
            // while later fixes still refresh latitude and longitude.
            if (!tracker.locationReceived) {
                tracker.locationReceived = true;
                // Without a listener the coordinates are only stored on the tracker.
                if (tracker.listener != null) {
                    tracker.listener.onLocationResult(tracker.latitude, tracker.longitude);
                }
            }
        } else {
            LocationRequest request = LocationRequest.create();
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // Updates go to the tracker's own locationCallback and are delivered on the main
            // looper.
            tracker.fusedClient.requestLocationUpdates(request, tracker.locationCallback, Looper.getMainLooper());
        }
    }

    @Override
    public final void onStoresLoaded(List<Store> list) {
        // kind 5: stores matching the chosen filters
        StoreSearchFragment fragment = (StoreSearchFragment) this.target;
        // filteredStores keeps the list itself, while stores is cleared and refilled with copies
        // of its elements, so both show the same stores.
        fragment.filteredStores = list;
        fragment.stores.clear();
        fragment.stores.addAll(list);
    }
}
