package com.norsazo.views.fragments.stores;

import app.core.common.shared.support.bus.ColourPickerBus;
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
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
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

    public GoogleMap googleMap;

    public SupportMapFragment supportMapFragment;
    public List<Store> stores;
    public Double originLatitude;
    public Double originLongitude;
    public Context context2;
    public AllColorsFragmentRef listCallback;
    public ArrayList markers = new ArrayList<>();
    public Double userLatitude;
    public Double userLongitude;
    public Boolean useGps;
    public AtomicReference<Marker> selectedMarker = new AtomicReference<>();
    public int screenWidth;
    public int screenHeight;
    public Boolean ignoreCameraMove;

    public List<String> storeIds = new ArrayList<>();

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ignoreCameraMove = Boolean.FALSE;
        useGps = getArguments().getBoolean("USE_GPS");
        if (useGps) {
            userLatitude = getArguments().getDouble("USER_LAT");
            userLongitude = getArguments().getDouble("USER_LONG");
            originLatitude = userLatitude;
            originLongitude = userLongitude;
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        setLoaderVisible(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gmaps, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (googleMap != null) {
            try {
                googleMap.a.clear();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context2 = getContext();
        stores = new ArrayList<>();
        markers = new ArrayList<>();
        listCallback = new AllColorsFragmentRef(this, 9);
        loadStoreList(listCallback);

        supportMapFragment = (SupportMapFragment) getChildFragmentManager().D(R.id.frg);

        ((io.reactivex.subjects.b_2) ColourPickerBus.getInstance().selectedStore).a(new StoreSelectionObserver(this));
        ((io.reactivex.subjects.b_2) ColourPickerBus.getInstance().storeList).a(new StoreListObserver(this));
        ((io.reactivex.subjects.b_2) ColourPickerBus.getInstance().storeFinderEvents).a(new StoreFinderEventObserver(this));
        ((io.reactivex.subjects.b_2) ColourPickerBus.getInstance().storeIdFilter).a(new StoreListObserver2(this));
    }

    // Hands the map-ready callback to the map delegate, or queues it until the delegate exists.
    public final void initMap() {
        SupportMapFragment mapFragment = supportMapFragment;
        MapReadyCallback callback = new MapReadyCallback(this);
        Preconditions.e("getMapAsync must be called on the main thread.");
        com.google.android.gms.maps.i_2 lifecycleHelper = mapFragment.a;
        LifecycleDelegate delegate = lifecycleHelper.a;
        if (delegate != null) {
            com.google.android.gms.maps.h_2 mapDelegate = (com.google.android.gms.maps.h_2) delegate;
            try {
                mapDelegate.b.p0(new com.google.android.gms.maps.g(callback));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            lifecycleHelper.h.add(callback);
        }
    }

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

    public final Marker addStoreMarker(Store store) {
        Marker result = null;
        if (googleMap != null) {
            MarkerOptions options = new MarkerOptions();
            options.a = new LatLng(store.getLatitude(), store.getLongitude());
            options.d = drawableToBitmapDescriptor(context2, R.drawable.ic_locate_store_finder);
            try {
                com.google.android.gms.internal.maps.h_2 markerDelegate = googleMap.a.u0(options);
                if (markerDelegate != null) {
                    result = new Marker(markerDelegate);
                }
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            String storeId = store.getStoreId();
            try {
                result.a.R(new ObjectWrapper<>(storeId));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            markers.add(result);
        }
        return result;
    }

    public final void selectMarker(Marker selectedMarker) {
        if (selectedMarker != null) {
            if (this.selectedMarker.get() != null) {
                Marker prevSelected = this.selectedMarker.get();
                try {
                    prevSelected.a.zzm();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                com.google.android.gms.internal.location.l defaultIcon =
                        drawableToBitmapDescriptor(context2, R.drawable.ic_locate_store_finder);
                try {
                    prevSelected.a.Z((IObjectWrapper) defaultIcon.a);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            com.google.android.gms.internal.location.l selectedIcon =
                    drawableToBitmapDescriptor(context2, R.drawable.ic_locate_store_finder_selected);
            try {
                selectedMarker.a.Z((IObjectWrapper) selectedIcon.a);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            try {
                selectedMarker.a.c0();
            } catch (RemoteException e3) {
                throw new RuntimeRemoteException(e3);
            }
            this.selectedMarker.set(selectedMarker);
        }
    }

    public final void zoomToLocation(LatLng position) {
        if (context2 != null) {
            Resources r = context2.getResources();
            int distanceWidth = r.getDisplayMetrics().heightPixels;
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (int)(distanceWidth / r.getDisplayMetrics().density), r.getDisplayMetrics());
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
                builder.b(corner);
            }

            LatLngBounds bounds = builder.a();
            if (googleMap != null) {
                final androidx.transition.q cameraUpdate = androidx.appcompat.b_2.B(bounds, (int) px, (int) px, 5);
                try {
                    googleMap.a.m0((IObjectWrapper) cameraUpdate.a);
                } catch (RemoteException e1) {
                    throw new RuntimeRemoteException(e1);
                }
            }
        }
    }

    public final void showStoreMarkers() {
        if (stores.size() > 0) {
            markers.clear();
            for (Store store : stores) {
                addStoreMarker(store);
            }

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < markers.size(); i++) {
                Marker marker = (Marker) markers.get(i);
                LatLng markerPosition;
                try {
                    markerPosition = marker.a.zzi();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                builder.b(markerPosition);
            }

            if (googleMap != null) {
                LatLngBounds bounds = builder.a();
                ignoreCameraMove = Boolean.FALSE;
                final androidx.transition.q cameraUpdate = androidx.appcompat.b_2.B(bounds, screenWidth, screenHeight, (int)(screenWidth * 0.1));
                CameraAnimationCallback animationCallback = new CameraAnimationCallback(this);
                try {
                    googleMap.a.l0((IObjectWrapper) cameraUpdate.a, new com.google.android.gms.maps.e(animationCallback));
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }

        setLoaderVisible(false);
    }

    // Point reached from origin after offsetDist metres along bearing (degrees), on a spherical earth.
    public static LatLng offsetLatLng(LatLng origin, double offsetDist, double bearing) {
        double theta = Math.toRadians(bearing);
        double dByR = offsetDist / 6371009.0D;
        double lat1 = Math.toRadians(origin.a);
        double lng1 = Math.toRadians(origin.b);
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(dByR) + Math.cos(lat1) * Math.sin(dByR) * Math.cos(theta));
        double lng2 = lng1 + Math.atan2(Math.sin(theta) * Math.sin(dByR) * Math.cos(lat1), Math.cos(dByR) - Math.sin(lat1) * Math.sin(lat2));
        return new LatLng(Math.toDegrees(lat2), Math.toDegrees(lng2));
    }

    // Renders a drawable resource into a bitmap and wraps it as a map marker icon.
    public static com.google.android.gms.internal.location.l drawableToBitmapDescriptor(Context context, int drawableId) {
        Drawable vectorDrawable = androidx.core.content.a_2.c_2.b(context, drawableId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        Preconditions.k(bitmap, "image must not be null");
        try {
            com.google.android.gms.internal.maps.e descriptorFactory = a.a.a.a.b.g.d_2.a_5;
            Preconditions.k(descriptorFactory, "IBitmapDescriptorFactory is not initialized");
            IObjectWrapper iconWrapper = descriptorFactory.C(bitmap);
            return new com.google.android.gms.internal.location.l(iconWrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
