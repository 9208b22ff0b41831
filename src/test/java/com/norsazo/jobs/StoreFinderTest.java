/*
 * Walks the store finder as a returning user who is on Wi-Fi, has location permission and has a
 * last known GPS fix. The bundled stores asset supplies the expected names, phone and website by
 * index. The finder is opened, left with Back and opened again. Its list is then checked for
 * distance order, text search and a filter, followed by the call and website actions on a store
 * card. Fragments are located with find, a depth-first search through nested child managers. The
 * search fragment is held in a one-element array and replaced after the reopen. The first card is
 * kept so the test can check that it no longer has an adapter.
 */
package com.norsazo.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.bus.ColourPickerBus;
import com.norsazo.AppRunner;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.stores.StoreCardInfoFragment;
import com.norsazo.views.fragments.stores.StoreFilterFragment;
import com.norsazo.views.fragments.stores.StoreSearchFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment;
import com.norsazo.entity.stores.Store;
import java.nio.file.*;
import java.time.Duration;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

// a returning user in Eindhoven with location permission opens the store finder from the toolbar location icon,
// sees the bundled stores, narrows them by text and by a filter, and calls a store from its card.
// The Google map never becomes ready under Robolectric, so the card is opened with the bus event a marker tap sends.
@RunWith(RobolectricTestRunner.class)
public class StoreFinderTest {

    @Test
    public void storeFinderListsSearchesFiltersAndCallsAStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true).commit();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Gives the active network Wi-Fi capabilities, so connectivity checks in the app see a
        // connected network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // Both location permissions are granted on the application shadow before the activity
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.4416); // Eindhoven station
        here.setLongitude(5.4697);
        // The provider must be enabled and carry a last known location for the fix to be returned
        // through LocationManager.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The comments below identify index 3 as Eindhoven and 0 as Amsterdam; index 1 is the
        // store the "utrecht" search finds.
        JSONArray stores = new JSONObject(new String(Files.readAllBytes(Paths.get("src/main/assets/default/stores.enlflx-nl.json"))))
                .getJSONArray("stores");

        MainActivity activity = AppRunner.start();
        // clickMenuItem needs the options menu to exist, so the test waits for it first.
        assertTrue(AppRunner.runUntil(() -> activity.optionsMenu != null));
        shadowOf(activity).clickMenuItem(R.id.action_home_location);
        StoreSearchFragment[] search = new StoreSearchFragment[1];
        // The assignment inside the condition captures the search fragment as soon as it exists.
        // The wait then continues until its filteredStores is set.
        assertTrue(AppRunner.runUntil(() -> find(activity.getSupportFragmentManager(), StoreCardInfoFragment.class) != null
                && (search[0] = find(activity.getSupportFragmentManager(), StoreSearchFragment.class)) != null
                && search[0].filteredStores != null));
        // Kept for the end of the test, which checks that this card no longer has an adapter.
        StoreCardInfoFragment firstCard = find(activity.getSupportFragmentManager(), StoreCardInfoFragment.class);

        // one Back leaves the store finder (its list and empty view start hidden); the user opens it again
        activity.onBackPressed();
        // The wait ends only when no StoreFinderFragment is left anywhere in the fragment tree.
        assertTrue(AppRunner.runUntil(() -> find(activity.getSupportFragmentManager(), StoreFinderFragment.class) == null));
        shadowOf(activity).clickMenuItem(R.id.action_home_location);
        // search[0] is replaced with the new finder's fragment, and every later check goes through
        // this instance.
        assertTrue(AppRunner.runUntil(() -> (search[0] = find(activity.getSupportFragmentManager(), StoreSearchFragment.class)) != null
                && search[0].filteredStores != null));

        View listButton = activity.findViewById(R.id.fbListBtn);
        assertTrue(listButton.isShown());
        AppRunner.tap(listButton); // the list button opens the store list
        // The list is read through the fragment's binding, so it is the list of the reopened
        // finder.
        RecyclerView list = search[0].binding.rvStores;
        assertTrue(list.isShown());
        assertTrue(AppRunner.runUntil(() -> {
            // Idling the main looper for 50 ms on each round lets delayed main-thread work run
            // between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // With no search text and no filter, every bundled store must be listed.
            return list.getAdapter() != null && list.getAdapter().getItemCount() == stores.length();
        }));
        assertEquals(stores.getJSONObject(3).getString("company_name"), nameAt(list, 0)); // nearest first: Eindhoven
        // The distance text is compared as an exact string, so any change to rounding or to the
        // unit suffix changes it.
        assertEquals("3.34 km", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDistance)).getText().toString());
        assertEquals(stores.getJSONObject(0).getString("company_name"), nameAt(list, 3)); // farthest: Amsterdam

        search[0].binding.searchInput.setText("utrecht");
        // The count is read right after setText with no wait, so the list must update on the text
        // change itself.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(stores.getJSONObject(1).getString("company_name"), nameAt(list, 0));
        // a row tap hands its store to the map
        io.reactivex.observers.TestObserver<Store> picked = new io.reactivex.observers.TestObserver<>();
        // The observer subscribes before the tap, so the value the tap emits is captured.
        ColourPickerBus.getInstance().selectedStore.subscribe(picked);
        AppRunner.tap(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(stores.getJSONObject(1).getString("company_name"), picked.values().get(0).getCompanyName());
        search[0].binding.searchInput.setText("xqzx"); // no match: no row, the empty view
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(search[0].binding.emptyView.isShown());
        search[0].binding.searchInput.setText("");
        // Clearing the text must bring back the full list.
        assertEquals(stores.length(), list.getAdapter().getItemCount());

        AppRunner.tap(search[0].binding.ivFilter); // filter on "free parking": Utrecht and Eindhoven
        StoreFilterFragment[] filter = new StoreFilterFragment[1];
        // A non-empty sectionLayout shows that the filter groups have been built, so there are
        // labels to tap.
        assertTrue(AppRunner.runUntil(() -> (filter[0] = find(activity.getSupportFragmentManager(), StoreFilterFragment.class)) != null
                && filter[0].binding != null && filter[0].binding.sectionLayout.getChildCount() > 0));
        AppRunner.tap(activity.findViewById(R.id.ivClose)); // the close icon leaves the filter; the user opens it again
        assertTrue(AppRunner.runUntil(() -> find(activity.getSupportFragmentManager(), StoreFilterFragment.class) == null));
        AppRunner.tap(search[0].binding.ivFilter);
        assertTrue(AppRunner.runUntil(() -> (filter[0] = find(activity.getSupportFragmentManager(), StoreFilterFragment.class)) != null
                && filter[0].binding != null && filter[0].binding.sectionLayout.getChildCount() > 0));
        // The comparison uses window coordinates: the top of the scroll view plus its height must
        // not pass the top of the apply button.
        int[] groups = new int[2], apply = new int[2]; // the apply button sits below the filter groups, not over them
        activity.findViewById(R.id.svFilterItems).getLocationInWindow(groups);
        filter[0].binding.actionButton.getLocationInWindow(apply);
        assertTrue(groups[1] + activity.findViewById(R.id.svFilterItems).getHeight() <= apply[1]);
        ViewGroup items = filter[0].binding.sectionLayout;
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView label = items.getChildAt(i).findViewById(R.id.filterTV);
            // Labels are matched by their Dutch text, and each label that matches is tapped.
            if (label != null && label.getText().toString().equals("Gratis parkeren")) AppRunner.tap(label);
        }
        AppRunner.tap(filter[0].binding.actionButton);
        // After apply, the search fragment's filteredStores must hold exactly two stores.
        assertTrue(AppRunner.runUntil(() -> search[0].filteredStores.size() == 2));
        AppRunner.tap(listButton); // closing and reopening the list shows the filtered stores
        assertFalse(list.isShown());
        AppRunner.tap(listButton);
        assertTrue(list.isShown());
        assertEquals(2, list.getAdapter().getItemCount());
        // The filtered list stays in distance order, with Eindhoven before Utrecht.
        assertEquals(stores.getJSONObject(3).getString("company_name"), nameAt(list, 0));
        assertEquals(stores.getJSONObject(1).getString("company_name"), nameAt(list, 1));

        // a marker tap publishes the store; its card offers call and website
        StoreCardInfoFragment card = find(activity.getSupportFragmentManager(), StoreCardInfoFragment.class);
        // The new card's storeList2 must follow the filter down to two stores before the bus event
        // is sent.
        assertTrue(AppRunner.runUntil(() -> card.storeList2 != null && card.storeList2.size() == 2));
        // Publishes the second filtered store on the subject a marker tap uses.
        ColourPickerBus.getInstance().storeClickSubject.onNext(search[0].filteredStores.get(1));
        assertTrue(AppRunner.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            card.recyclerView.measure(0, 0);
            // Measuring and laying out by hand in a 1080 by 600 box makes the card's list bind its
            // rows, so position 1 can be found.
            card.recyclerView.layout(0, 0, 1080, 600);
            return card.recyclerView.findViewHolderForAdapterPosition(1) != null;
        }));
        assertNull(firstCard.adapter); // the card of the store finder left before no longer takes the marker taps
        View shown = card.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(stores.getJSONObject(1).getString("company_name"), ((TextView) shown.findViewById(R.id.nameTV)).getText().toString());
        // The website action must be enabled for this store.
        assertTrue(shown.findViewById(R.id.websiteTV).isEnabled());
        shown.findViewById(R.id.callTV).performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only the
        // website intent.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent's data is "tel:" followed by the store's phone value from the asset.
        assertEquals("tel:" + stores.getJSONObject(1).getString("phone"), dial.getData().toString());
        shown.findViewById(R.id.websiteTV).performClick();
        // The website intent's data must equal the asset's website_url.
        assertEquals(stores.getJSONObject(1).getString("website_url"), shadowOf(app).getNextStartedActivity().getDataString());

        // Back closes the list the list button opened and the button opens it again; once the button closed it, one Back leaves
        activity.onBackPressed();
        // Back closes the list but stays in the finder.
        assertFalse(list.isShown());
        AppRunner.tap(listButton);
        assertTrue(list.isShown());
        // Here the list button closes the list, so the single Back that follows must leave the
        // finder.
        AppRunner.tap(listButton);
        activity.onBackPressed();
        assertTrue(AppRunner.runUntil(() -> find(activity.getSupportFragmentManager(), StoreFinderFragment.class) == null));
    }

    /**
     * Depth-first search: each fragment is tested before its children, and the first match in
     * fragment order is returned.
     */
    private static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        // Returns null when no fragment of the type exists, which the runUntil conditions above
        // wait on.
        return null;
    }

    private static String nameAt(RecyclerView list, int position) {
        list.measure(0, 0);
        // A 1080 by 1920 layout binds the rows that fit. A position beyond them has no view
        // holder, and findViewHolderForAdapterPosition returns null for it.
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvCompanyName)).getText().toString();
    }
}
