/*
 * Shows stores as a horizontal, snapping card list and keeps it in step with events from the
 * shared bus. Starting coordinates come from the arguments when USE_GPS is set. onViewCreated
 * subscribes four observers (store clicks, location, store item location and filter codes); they
 * change latitude, longitude or storeNames on this fragment and call fetchStores, which picks one
 * of four base-class queries from that state. The click observer calls the static helpers
 * setupRecyclerView and onStoreSelected to build the list and scroll to the chosen store. All
 * subscriptions are gathered in disposables3 and cleared when the view or the fragment is
 * destroyed.
 */
package com.norsazo.views.fragments.stores;

import app.bus.ColourPickerBus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.z;

import com.norsazo.entity.stores.Store;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.fragments.stores.adapters.StoreLocationAdapter;
import com.norsazo.views.fragments.stores.helpers.StoreSnapHelper;
import com.norsazo.views.fragments.stores.interfaces.SnapScrollListener;
import com.norsazo.views.fragments.stores.interfaces.StoresCallback;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class StoreCardInfoFragment extends StoresMapFragment {

    public RecyclerView recyclerView;
    public StoreLocationAdapter adapter;
    public boolean useGps = false;
    /**
     * Query coordinates: they stay null until set from the arguments or by a bus observer, and
     * while either one is null, fetchStores leaves location out.
     */
    public Double latitude;
    public Double longitude;
    public Double userLatitude;

    public StoreSnapHelper snapHelper = new StoreSnapHelper();
    /**
     * Stores behind the card adapter; setupRecyclerView and onStoreSelected read it, and no method
     * in this class assigns it.
     */
    public List<Store> storeList2;

    /**
     * Filter codes set by StoreListObserver3; while the list is empty, fetchStores queries without
     * attributes.
     */
    public List<String> storeNames = new ArrayList<>();

    /**
     * The {@link CompositeDisposable} object which will hold disposables for the
     * reactive(Rx) subscription.
     */
    public CompositeDisposable disposables3 = new CompositeDisposable();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            useGps = getArguments().getBoolean("USE_GPS");
            if (useGps) {
                // Bundle.getDouble returns 0.0 for a missing key, so a USE_GPS argument without
                // coordinates gives a location query at 0,0.
                userLatitude = getArguments().getDouble("USER_LAT");
                Double userLongitude = getArguments().getDouble("USER_LONG");
                latitude = userLatitude;
                longitude = userLongitude;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_store_card_info, container, false);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposables3 != null) {
            disposables3.clear();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (disposables3 != null) {
            disposables3.clear();
        }

    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<Store> storeList = new ArrayList<>();
        recyclerView = view.findViewById(R.id.rvLocationInfo);

        // doOnSubscribe puts each subscription's Disposable into disposables3 so it can be cleared
        // later; the observers' own onSubscribe methods do nothing with it.
        ColourPickerBus.getInstance().storeClickSubject.doOnSubscribe(d -> disposables3.add(d)).subscribe(new StoreClickObserver(this));
        ColourPickerBus.getInstance().locationSubject.doOnSubscribe(d -> disposables3.add(d)).subscribe(new LatLongObserver(this));
        ColourPickerBus.getInstance().storeItemSubject.doOnSubscribe(d -> disposables3.add(d)).subscribe(new StoreItemLatLongObserver(this));

        ColourPickerBus.getInstance().filterCodesSubject.doOnSubscribe(d -> disposables3.add(d)).subscribe(new StoreListObserver3(this));
        StoresCallback callback = new com.adyen.checkout.blik.e(this, 7);

        // The first load uses whatever state onCreate left: a location query when USE_GPS supplied
        // coordinates, otherwise all stores, since storeNames starts empty.
        fetchStores(callback);
    }

    /**
     * Chooses the narrowest query the current state allows, in this order: codes plus location,
     * codes only, location only, then everything. Example: storeNames ["A"] with latitude set but
     * longitude null falls through to loadStoresByAttribute. Each branch passes true as the last
     * argument.
     */
    public final void fetchStores(StoresCallback callback) {
        if (storeNames.size() > 0 && latitude != null && longitude != null) {
            loadStoresByAttributeAndLocation(callback, storeNames, latitude, longitude, true);
        } else if (storeNames.size() > 0) {
            loadStoresByAttribute(callback, storeNames, true);
        } else if (latitude != null && longitude != null) {
            loadStoresByLocation(callback, latitude, longitude, true);
        } else {
            loadAllStores(callback, true);
        }
    }

    /**
     * Sets up the card list: a horizontal LinearLayoutManager, the shared snap helper, a
     * SnapScrollListener that reports snapped cards to the z listener, and a new
     * StoreLocationAdapter over storeList2, followed by a full refresh.
     */
    public static void setupRecyclerView(StoreCardInfoFragment fragment) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false);
        fragment.recyclerView.setLayoutManager(layoutManager);
        fragment.recyclerView.setOnFlingListener(null);
        fragment.snapHelper.attachToRecyclerView(fragment.recyclerView);
        z onViewSnappedListener = new z(fragment, 8);
        SnapScrollListener listener = new SnapScrollListener(fragment.snapHelper, onViewSnappedListener);
        // addOnScrollListener adds to the listeners already present rather than replacing them, so
        // each call of this method registers one more.
        fragment.recyclerView.addOnScrollListener(listener);
        if (fragment.useGps) {
            fragment.adapter = new StoreLocationAdapter(fragment.storeList2, fragment.getActivity());
        } else {
            fragment.adapter = new StoreLocationAdapter(fragment.storeList2, fragment.getActivity());
        }

        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.adapter.notifyDataSetChanged();

    }

    /**
     * Scrolls the card list to the first entry of storeList2 whose store id matches the chosen
     * store's, ignoring case. Nothing moves when the list is null or has no match. Example: ids
     * ["s1", "S2"] and a click on "s2" scroll to position 1.
     */
    public static void onStoreSelected(StoreCardInfoFragment fragment, Store store) {


        com.google.firebase.b_2.k("Store Clicked", "Click", store.getCompanyName() + "," + store.getZipcode() + "," + store.getCity());
        if (fragment.storeList2 != null) {
            for (int i = 0; i < fragment.storeList2.size(); i++) {
                if (fragment.storeList2.get(i).getStoreId().equalsIgnoreCase(store.getStoreId())) {
                    fragment.recyclerView.scrollToPosition(i);
                    break;
                }
            }
        }
    }
}
