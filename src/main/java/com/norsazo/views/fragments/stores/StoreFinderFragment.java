/*
 * Hosts the store finder screen: it asks for location permission once the view exists, resolves
 * the user's position through LocationTracker, and then fills three child containers (map, search
 * and info) with fragments that share one arguments Bundle. Permission denial, refused location
 * settings and a missing network each show a CustomAlertDialog whose buttons get listener objects
 * built from this fragment. context5, set on attach and cleared on destroy, feeds the permission
 * checks and the string lookups, so those paths need the fragment attached. Back presses close the
 * results overlay first and only then pop fragments.
 */
package com.norsazo.views.fragments.stores;

import app.bus.ColourPickerBus;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.listeners2.ClickActionListener;
import app.listeners2.ClickListener;
import app.listeners2.ClickListener2;
import app.listeners2.ClickRouter;
import app.listeners2.DialogClickHandler;
import app.listeners2.DialogClickHandler2;

import com.norsazo.databinding.FabBaseBinding;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.FullScreenFragment;
import com.norsazo.framework.base.ToolbarHost;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ActionClickListener;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.stores.interfaces.LocationResultListener;
import com.norsazo.views.fragments.stores.utils.LocationTracker;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class StoreFinderFragment extends StoresMapFragment implements FullScreenFragment, ToolbarHost {

    public static final int INITIAL_STATE = 0;
    public FabBaseBinding binding;
    /**
     * Filled in onAttach and set to null in onDestroy, so permission checks and message lookups
     * that read it must run while attached.
     */
    public Context context5;
    /**
     * The same Bundle object is handed to every child through setArguments, and showMapComponents
     * writes the GPS flag and coordinates into it before the children are shown.
     */
    public Bundle mapArgs = new Bundle();
    public CustomAlertDialog dialog;
    /**
     * Set to true by SearchDebounceObserver so that its timer starts only once for this fragment.
     */
    public boolean locationRequested = false;
    /**
     * The timer subscription stored by SearchDebounceObserver; onDestroy disposes of it when it is
     * non-null.
     */
    public LambdaObserver locationDisposable;
    public LocationTracker locationHelper;
    /**
     * userLat and userLong are written by the coordinate callback in onCreate just before
     * showMapOrNetworkDialog(true) copies them into mapArgs.
     */
    public double userLat;
    public double userLong;
    public ConfigFlags networkChecker;

    /**
     * networkChecker is created at the end of onViewCreated, so a call made before that point
     * reaches a null field when an activity is present.
     */
    @Override
    public final void refreshToolbar() {
        if (getActivity() != null && networkChecker.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).lorroviaUtils.onCampaignSubmitted("storeSearch");
        }
    }

    /**
     * The results overlay takes priority. If it is visible, the search field loses focus and the
     * overlay and empty view are hidden. Otherwise the child back stack is popped first, then the
     * parent's. It always returns true, reporting the press as handled.
     */
    @Override public final boolean onBackPressed() {
        refreshToolbar();
        if (getActivity().findViewById(R.id.rlResults).getVisibility() == View.VISIBLE){
            getActivity().findViewById(R.id.edStoreSearch).clearFocus();
            getActivity().findViewById(R.id.rlResults).setVisibility(View.GONE);
            getActivity().findViewById(R.id.llEmptyView).setVisibility(View.GONE);
        } else {
             if (getChildFragmentManager().getBackStackEntryCount() > 0){
                 getChildFragmentManager().popBackStackImmediate();
             } else {
                 getFragmentManager().popBackStackImmediate();
             }
        }

        return true;
    }

    /**
     * The tracker reports in one of two ways. With coordinates, they are stored and the map is
     * shown with GPS. With only an int state, the state is ignored and the map is shown without
     * the user's position.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationHelper = new LocationTracker(getContext(), new LocationResultListener() {
            @Override
            public void onLocationResult(double latitude, double longitude) {
                userLat = latitude;
                userLong = longitude;
                showMapOrNetworkDialog(true);
            }

            @Override
            public void onLocationResult(int state) {
                showMapOrNetworkDialog(false);
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FabBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_store_finder, container, false);
        dialog = new CustomAlertDialog();
        setLoaderVisible(true);
        com.google.firebase.b_2.k("Screen View", "View", "stores");
        return binding.getRoot();
    }

    /**
     * Disposing of the timer stops its tick and finish handlers from running against this
     * destroyed fragment.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        context5 = null;
        if (locationDisposable != null){
            DisposableHelper.dispose(locationDisposable);
        }
    }

    /**
     * Code 44 is the one requestLocationPermission uses, and other codes fall through untouched.
     * Only the first grant result, for coarse location in the request order, is tested. On denial,
     * the rationale answer for permissions[1] picks between two pairs of button listeners, while
     * the message shown is the same either way.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean shouldShow2;
        switch (requestCode) {
            case 44: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The permissions are checked again through context5, and either one being
                    // granted is enough to fetch the location.
                    if (ContextCompat.checkSelfPermission(context5, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(context5, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        fetchUserLocation();
                    }
                } else {
                    if (getActivity() != null) {
                        // An array shorter than two entries, or an empty second name, counts as no
                        // rationale.
                        if (permissions.length >= 2 && !TextUtils.isEmpty(permissions[1]))
                            shouldShow2 = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[1]);
                        else shouldShow2 = false;
                        if (!shouldShow2) {
                            dialog.showMessageWithoutClose(getActivity(), androidx.appcompat.c_2.p(context5,
                                    "akzo_storelocator_device_location_permission_msg"));
                            dialog.yesButton.setOnClickListener(new DialogClickHandler(this, 17));
                            dialog.noButton.setOnClickListener(new DialogClickHandler2(this, 18));
                        } else {
                            dialog.showMessageWithoutClose(getActivity(), androidx.appcompat.c_2.p(context5, "akzo_storelocator_device_location_permission_msg"));
                            dialog.yesButton.setOnClickListener(new ClickActionListener(this, 19));
                            dialog.noButton.setOnClickListener(new ClickRouter(this, 17));
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * The subscription to the bus is made before anything else, and the search child is shown
     * straight away with the still-empty mapArgs. The permission request comes next and may fetch
     * the location immediately.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ColourPickerBus.getInstance().searchQueryChanged.subscribe(new SearchDebounceObserver(this));
        showFragment(new StoreSearchFragment(), "SEARCH_MAP_TAG", mapArgs);
        requestLocationPermission();
        binding.primaryFab.setScaleType(ImageView.ScaleType.CENTER);
        binding.secondaryFab.setScaleType(ImageView.ScaleType.CENTER);
        binding.primaryFab.setOnClickListener(new ActionClickListener(1));
        binding.secondaryFab.setOnClickListener(new FilterClickListener(1));
        networkChecker = new ConfigFlags(getContext());
    }

    /**
     * A request is made only when both permissions are missing. For example, with coarse granted
     * and fine denied, the first check passes, the && is false, and fetchUserLocation runs at
     * once.
     */
    public final void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(context5, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context5, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    44);
        } else {
            fetchUserLocation();
        }
    }

    /**
     * Code 999 is handled here: RESULT_OK retries fetchUserLocation. Any other result replaces the
     * dialog field with a new dialog showing the permission message, but only while an activity is
     * present.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 999: {
                if (resultCode == Activity.RESULT_OK) {
                    fetchUserLocation();
                } else if (getActivity() != null) {
                    dialog = new CustomAlertDialog();
                    dialog.showMessageWithoutClose(getActivity(), androidx.appcompat.c_2.p(context5,
                            "akzo_storelocator_device_location_permission_msg"));
                    dialog.yesButton.setOnClickListener(new ClickListener(this, 17));
                    dialog.noButton.setOnClickListener(new ClickListener2(this, 27));
                }
                break;
            }
        }
    }

    /**
     * Both branches end in callback.handleLocationPermission, called with true when GPS is on, or
     * with an answer from the settings check or from the fallback LocationManager.
     */
    public final void fetchUserLocation(){
        LocationTracker tracker = locationHelper;
        androidx.room.a0 callback = new androidx.room.a0(this, 10);
        Context trackerContext = tracker.context;
        // The ternary gives 1 only when the availability status is 0, so this branch runs when
        // Play services report success.
        if ((com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(trackerContext) != 0 ? 0 : 1) != 0) {
            Context serviceContext = tracker.context;
            LocationManager locationManager = (LocationManager) serviceContext.getSystemService("location");
            com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> locationApi = LocationServices.API;
            SettingsClient settingsClient = LocationServices.getSettingsClient(serviceContext);
            LocationRequest request = LocationRequest.create();
            // The request asks for priority 100 with updates every 10 000 ms and none faster than
            // 2 000 ms, and the settings check is run against it.
            request.setPriority(100);
            request.setInterval(10000L);
            request.setFastestInterval(2000L);
            ArrayList list = new ArrayList<>();
            list.add(request);
            LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(list).build();
            if (locationManager.isProviderEnabled("gps")) {
                callback.handleLocationPermission(true);
            } else {
                // GPS is off: ask Play services to check the location settings
                Task task = settingsClient.checkLocationSettings(settingsRequest);
                // The listeners are bound to this Activity, which requires the tracker's context
                // to be an Activity; any other Context makes the cast throw ClassCastException.
                Activity activity = (Activity) serviceContext;
                androidx.room.a0 successListener = new androidx.room.a0(callback, 11);
                task.addOnSuccessListener(activity, successListener);
                com.adyen.checkout.bacs.h_2 failureListener = new com.adyen.checkout.bacs.h_2(this, 6);
                task.addOnFailureListener(activity, failureListener);
            }
        } else if (tracker.helper.locationManager.isProviderEnabled("gps")) {
            callback.handleLocationPermission(true);
        } else {
            callback.handleLocationPermission(false);
        }
    }

    /**
     * Coordinates are written only when useGps is true, so a call with false leaves any
     * coordinates already in the shared Bundle. All three containers are then replaced, and the
     * search child is replaced with a new instance.
     */
    public final void showMapComponents(boolean useGps) {
        mapArgs.putBoolean("USE_GPS", useGps);
        if (useGps) {
            mapArgs.putDouble("USER_LAT", userLat);
            mapArgs.putDouble("USER_LONG", userLong);
        }
        showFragment(new StoreMapFragment(), "MAP_COMP_TAG", mapArgs);
        showFragment(new StoreSearchFragment(), "SEARCH_MAP_TAG", mapArgs);
        showFragment(new StoreCardInfoFragment(), "INFO_MAP_TAG", mapArgs);
    }

    /**
     * The tag chooses the container: "SEARCH_MAP_TAG" goes to search_component, "MAP_COMP_TAG"
     * goes to map_component, and any other tag goes to info_component.
     */
    public final void showFragment(StoresMapFragment fragment, String storesMapTag, Bundle mapArgs) {
        if (mapArgs != null) {
            fragment.setArguments(mapArgs);
        }
        FragmentManager supportFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragment.setArguments(mapArgs);
        if (TextUtils.equals(storesMapTag, "SEARCH_MAP_TAG")) {
            fragmentTransaction.replace(R.id.search_component, fragment, storesMapTag);
        } else if (TextUtils.equals(storesMapTag, "MAP_COMP_TAG")) {
            fragmentTransaction.replace(R.id.map_component, fragment, storesMapTag);
        } else {
            fragmentTransaction.replace(R.id.info_component, fragment, storesMapTag);

        }
        // commitAllowingStateLoss does not throw when the host state is already saved, but such a
        // transaction can be lost if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        context5 = getContext();
    }

    /**
     * With a network the map is shown at once. Otherwise, while attached, a dialog joins the two
     * error strings, each followed by ".". Its yes button shows the map without checking the
     * network again and then dismisses the dialog.
     */
    public final void showMapOrNetworkDialog(boolean useUserLocation) {
        if (ErrorDialogUtils.isNetworkAvailable(getContext())) {
            showMapComponents(useUserLocation);
            return;
        }
        if (getActivity() != null) {
            dialog = new CustomAlertDialog();
            String message = androidx.appcompat.c_2.p(context5, "akzo_storelocator_network_error_msg")
                    + "." + androidx.appcompat.c_2.p(context5, "akzo_storelocator_connection_error_msg")
                    + ".";
            dialog.showMessageWithAction(getActivity(), false, message, null);
            if (dialog.yesButton != null) {
                dialog.yesButton.setOnClickListener(v -> {
                    showMapComponents(useUserLocation);
                    dialog.dismissDialog();
                });
            }
        }
    }
}
