/*
 * Binds single rows of PlaceAdapter and reads their distance TextView, comparing the miles shown
 * with an independent haversine computation from a fixed reference point. It checks three cases: a
 * store with an address while coordinates are known, the adapter built without coordinates, and a
 * store with an empty address.
 */
package com.norsazo.views.fragments.stores.adapters;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.stores.Store;
import com.norsazo.nl.flexa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

// Store list distances (PlaceAdapter): miles when storeFinderDistanceInMiles is set, none without the user's
// location, and no distance line for a store without an address. (Nearest first and km: StoreFinderTest.)
@RunWith(RobolectricTestRunner.class)
public class PlaceDistanceRulesTest {
    /**
     * The reference location both the adapter and greatCircleMiles measure from.
     */
    private static final float HERE_LAT = 51.4416f, HERE_LNG = 5.4697f; // Eindhoven station

    @Test
    public void distanceInMilesOnlyWithALocationAndAnAddress() {
        Store amsterdam = store("Dam 1", 52.3731f, 4.8922f), noAddress = store("", 52.0907f, 5.1214f);
        List<Store> stores = Arrays.asList(amsterdam, noAddress);

        // The final true argument, together with the coordinates, gives distances in miles.
        TextView miles = distance(new PlaceAdapter(stores, null, HERE_LAT, HERE_LNG, true), 0);
        // The expected text rounds to two decimals, then prints the double. For example, 98.456
        // becomes 98.46 and shows as "98.46 mi".
        assertEquals(String.valueOf(Math.round(greatCircleMiles(amsterdam) * 100.0) / 100.0) + " mi", miles.getText().toString());
        // Built without coordinates, the adapter leaves the distance text empty.
        assertEquals("", distance(new PlaceAdapter(stores, null, true), 0).getText().toString());
        // The store at position 1 has an empty address, so its distance view is INVISIBLE.
        assertEquals(View.INVISIBLE, distance(new PlaceAdapter(stores, null, HERE_LAT, HERE_LNG, true), 1).getVisibility());
    }

    /**
     * Each call builds a fresh activity and parent, creates a holder of view type 0 and binds the
     * given position into it.
     */
    private static TextView distance(PlaceAdapter adapter, int position) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView.findViewById(R.id.tvDistance);
    }

    // haversine on a sphere of 3958.76 mi (60 nautical miles of 1.1515 mi per degree)
    private static double greatCircleMiles(Store store) {
        // Latitudes go to radians for the trigonometry, and the longitude difference is taken in
        // degrees before conversion.
        double lat1 = Math.toRadians(HERE_LAT), lat2 = Math.toRadians(store.getLatitude());
        double dLat = lat2 - lat1, dLng = Math.toRadians(store.getLongitude() - HERE_LNG);
        // h is the haversine of the central angle; 2 asin(sqrt(h)) recovers that angle in radians.
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        // The angle in radians times 180 / π gives degrees; 60 nautical miles per degree and
        // 1.1515 miles per nautical mile then give miles.
        return 2 * Math.asin(Math.sqrt(h)) * (180 / Math.PI * 60 * 1.1515);
    }

    private static Store store(String address, float lat, float lng) {
        // Only the address and coordinates vary between stores; the other fields are fixed
        // fillers.
        Store store = new Store();
        store.setCompanyName("Verfwinkel");
        store.setAddress(address);
        store.setZipcode("1000 AA");
        store.setCity("Stad");
        store.setLatitude(lat);
        store.setLongitude(lng);
        return store;
    }
}
