/*
 * Shows stores on a Google map. onCreate reads the GPS arguments and screen size. onViewCreated
 * starts loading and subscribes four observers to the shared bus; their Disposables go into
 * disposables, which onDestroyView clears. loadStoreList picks a loader from whether filter ids
 * and an origin are set. Markers drawn from stores are kept in markers, with one highlighted
 * marker in selectedMarker, and zoomToLocation and showStoreMarkers move the camera. Every map
 * call is skipped while googleMap is null, and initMap only requests the map asynchronously.
 */
package com.norsazo.views.fragments.stores;

import app.bus.ColourPickerBus;
import app.listeners2.AllColorsFragmentRef;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsazo.entity.stores.Store;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.fragments.stores.interfaces.StoresCallback;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class StoreMapFragment extends StoresMapFragment {

    public static final int DEFAULT_FLAG;

    /**
     * Null until the map is assigned; addStoreMarker, zoomToLocation, showStoreMarkers and
     * onDestroyView check it before use.
     */
    public GoogleMap googleMap;

    public SupportMapFragment supportMapFragment;
    public List<Store> stores;
    /**
     * Search origin, set only when USE_GPS is true; otherwise it stays null and loadStoreList uses
     * the loaders that take no location.
     */
    public Double originLatitude;
    public Double originLongitude;
    /**
     * Captured in onViewCreated; used to load marker drawables and, in StoreListObserver2, cast to
     * Activity to find a view.
     */
    public Context context2;
    /**
     * Created in onViewCreated and reused by StoreListObserver2 when the filter ids change.
     */
    public AllColorsFragmentRef listCallback;
    /**
     * Raw list of Marker objects added by addStoreMarker; elements are cast back to Marker when
     * read.
     */
    public ArrayList markers = new ArrayList<>();
    public Double userLatitude;
    public Double userLongitude;
    public Boolean useGps;
    /**
     * Holds the highlighted marker so selectMarker can restore its default icon when another
     * marker is chosen.
     */
    public AtomicReference<Marker> selectedMarker = new AtomicReference<>();
    /**
     * Display size in pixels, read in onCreate and used by showStoreMarkers for the bounds size
     * and its padding.
     */
    public int screenWidth;
    public int screenHeight;
    public Boolean ignoreCameraMove;

    /**
     * Filter ids replaced by StoreListObserver2; a non-empty list switches loadStoreList to
     * attribute-based loading.
     */
    public List<String> storeIds = new ArrayList<>();

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ignoreCameraMove = Boolean.FALSE;
        // getArguments() must be non-null here; getBoolean yields false when USE_GPS is absent,
        // leaving the origin null.
        useGps = getArguments().getBoolean("USE_GPS");
        if (useGps) {
            userLatitude = getArguments().getDouble("USER_LAT");
            userLongitude = getArguments().getDouble("USER_LONG");
            // With GPS on, the user's position also serves as the search origin.
            originLatitude = userLatitude;
            originLongitude = userLongitude;
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // The loader stays up until showStoreMarkers finishes, whether or not any stores were
        // found.
        setLoaderVisible(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gmaps, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the subscriptions collected from the bus in onViewCreated, so the observers stop
        // acting on this fragment once its view is gone.
        disposables.clear();
        if (googleMap != null) {
            // Removes the drawn markers from the map; the markers list itself is not emptied here.
            googleMap.clear();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context2 = getContext();
        // Fresh lists for each new view, so markers from an earlier view are not carried over.
        stores = new ArrayList<>();
        markers = new ArrayList<>();
        listCallback = new AllColorsFragmentRef(this, 9);
        // Loading starts before the map reference exists; addStoreMarker then adds nothing until
        // googleMap is set.
        loadStoreList(listCallback);

        // Child map fragment from the inflated layout; initMap needs this to be non-null.
        supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.frg);

        // doOnSubscribe records each Disposable for onDestroyView, because the observers' own
        // onSubscribe methods ignore it.
        ColourPickerBus.getInstance().selectedStore.doOnSubscribe(d -> disposables.add(d)).subscribe(new StoreSelectionObserver(this));
        ColourPickerBus.getInstance().storeList.doOnSubscribe(d -> disposables.add(d)).subscribe(new StoreListObserver(this));
        ColourPickerBus.getInstance().storeFinderEvents.doOnSubscribe(d -> disposables.add(d)).subscribe(new StoreFinderEventObserver(this));
        ColourPickerBus.getInstance().filterCodesSubject.doOnSubscribe(d -> disposables.add(d)).subscribe(new StoreListObserver2(this));
    }

    // Hands the map-ready callback to the map delegate, or queues it until the delegate exists.
    public final void initMap() {
        // Requires onViewCreated to have set supportMapFragment first.
        SupportMapFragment mapFragment = supportMapFragment;
        MapReadyCallback callback = new MapReadyCallback(this);
        mapFragment.getMapAsync(callback);
    }

    /**
     * Four cases: ids and an origin use both filters, ids alone filter by attribute, an origin
     * alone filters by location, and neither loads all stores. For example, an empty storeIds with
     * useGps false ends in loadAllStores. Each call passes true as the final argument.
     */
    public final void loadStoreList(StoresCallback callback) {
        if (storeIds.size() > 0) {
            if (originLatitude != null && originLongitude != null) {
                loadStoresByAttributeAndLocation(callback, storeIds, originLatitude, originLongitude, true);
            } else {
                loadStoresByAttribute(callback, storeIds, true);
            }
        } else {
            if (originLatitude != null && originLongitude != null) {
                loadStoresByLocation(callback, originLatitude, originLongitude, true);
            } else {
                loadAllStores(callback, true);
            }
        }
    }

    /**
     * Returns null when the map is not ready. Otherwise it adds a marker at the store's
     * coordinates with the default icon, tags it with the store id and records it in markers.
     */
    public final Marker addStoreMarker(Store store) {
        Marker result = null;
        if (googleMap != null) {
            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(store.getLatitude(), store.getLongitude()));
            options.icon(drawableToBitmapDescriptor(context2, R.drawable.ic_locate_store_finder));
            result = googleMap.addMarker(options);
            String storeId = store.getStoreId();
            result.setTag(storeId);
            markers.add(result);
        }
        return result;
    }

    /**
     * A null marker is ignored. The previous selection has its info window hidden and its default
     * icon restored before the new marker gets the selected icon, opens its window and becomes the
     * selection. Reselecting the same marker hides its window and then shows it again.
     */
    public final void selectMarker(Marker selectedMarker) {
        if (selectedMarker != null) {
            if (this.selectedMarker.get() != null) {
                Marker prevSelected = this.selectedMarker.get();
                prevSelected.hideInfoWindow();
                BitmapDescriptor defaultIcon =
                        drawableToBitmapDescriptor(context2, R.drawable.ic_locate_store_finder);
                prevSelected.setIcon(defaultIcon);
            }
            BitmapDescriptor selectedIcon =
                    drawableToBitmapDescriptor(context2, R.drawable.ic_locate_store_finder_selected);
            selectedMarker.setIcon(selectedIcon);
            selectedMarker.showInfoWindow();
            this.selectedMarker.set(selectedMarker);
        }
    }

    /**
     * Does nothing without a context, and animates only if the map is ready. The bounds size is
     * the screen height converted to dp and back: 1920 px at density 3 gives 640 dp, and then 1920
     * px again, used for both width and height.
     */
    public final void zoomToLocation(LatLng position) {
        if (context2 != null) {
            Resources r = context2.getResources();
            int distanceWidth = r.getDisplayMetrics().heightPixels;
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (int)(distanceWidth / r.getDisplayMetrics().density), r.getDisplayMetrics());
            // Metres from position to each of the four points included in the bounds below.
            double offset = 5000;

            List<LatLng> corners = new ArrayList<>(5);
            corners.add(offsetLatLng(position, offset, 0));
            corners.add(offsetLatLng(position, offset, 90));
            corners.add(offsetLatLng(position, offset, 180));
            corners.add(offsetLatLng(position, offset, 270));

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            Iterator cornerIterator = corners.iterator();

            while(cornerIterator.hasNext()) {
                LatLng corner = (LatLng)cornerIterator.next();
                builder.include(corner);
            }

            LatLngBounds bounds = builder.build();
            if (googleMap != null) {
                final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, (int) px, (int) px, 5);
                googleMap.animateCamera(cameraUpdate);
            }
        }
    }

    /**
     * With no stores only the loader is hidden. Otherwise old markers are replaced by one per
     * store and the camera fits all of them, padded by 10% of screen width: 108 px on a 1080 px
     * screen.
     */
    public final void showStoreMarkers() {
        if (stores.size() > 0) {
            // Old markers are removed from the map before the list is emptied, so none stay drawn.
            for (Object oldMarker : markers) {
                ((Marker) oldMarker).remove();
            }
            markers.clear();
            for (Store store : stores) {
                addStoreMarker(store);
            }

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // Without a map, addStoreMarker added nothing and markers is empty; build stays inside
            // the null check because LatLngBounds.Builder.build throws when no point was included.
            for (int i = 0; i < markers.size(); i++) {
                Marker marker = (Marker) markers.get(i);
                LatLng markerPosition;
                markerPosition = marker.getPosition();
                builder.include(markerPosition);
            }

            if (googleMap != null) {
                LatLngBounds bounds = builder.build();
                ignoreCameraMove = Boolean.FALSE;
                final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, screenWidth, screenHeight, (int)(screenWidth * 0.1));
                CameraAnimationCallback animationCallback = new CameraAnimationCallback(this);
                googleMap.animateCamera(cameraUpdate, animationCallback);
            }
        }

        setLoaderVisible(false);
    }

    // Point reached from origin after offsetDist metres along bearing (degrees), on a spherical earth.
    public static LatLng offsetLatLng(LatLng origin, double offsetDist, double bearing) {
        double theta = Math.toRadians(bearing);
        // 6371009 m is the mean earth radius, so dByR is the angular distance in radians; 5000 m
        // gives about 0.000785.
        double dByR = offsetDist / 6371009.0D;
        double lat1 = Math.toRadians(origin.latitude);
        double lng1 = Math.toRadians(origin.longitude);
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(dByR) + Math.cos(lat1) * Math.sin(dByR) * Math.cos(theta));
        // The longitude is not wrapped, so results near the antimeridian can fall outside ±180
        // degrees.
        double lng2 = lng1 + Math.atan2(Math.sin(theta) * Math.sin(dByR) * Math.cos(lat1), Math.cos(dByR) - Math.sin(lat1) * Math.sin(lat2));
        return new LatLng(Math.toDegrees(lat2), Math.toDegrees(lng2));
    }

    // Renders a drawable resource into a bitmap and wraps it as a map marker icon.
    public static BitmapDescriptor drawableToBitmapDescriptor(Context context, int drawableId) {
        Drawable vectorDrawable = androidx.core.content.ContextCompat.getDrawable(context, drawableId);
        // Draws at the intrinsic size, which must be positive for createBitmap; the icon's pixel
        // size follows the resource and the screen density.
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
