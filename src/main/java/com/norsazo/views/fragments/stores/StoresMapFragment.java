/*
 * Loads stores for map screens from the view model's repository: all stores, stores filtered by
 * attributes, stores near a point, or both filters at once. Each query runs on the io scheduler,
 * hands every emitted result to the given callback on the main thread, and on error hides the
 * content loader. The subscriptions collect in one CompositeDisposable that onDestroy clears. The
 * view model is created in onCreate, so the load methods must not be called before that.
 */
package com.norsazo.views.fragments.stores;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.norsazo.ar.views.fragments.ActionConsumer;
import com.norsazo.ar.views.fragments.FragmentResultConsumer;
import com.norsazo.ar.views.fragments.ResultConsumer;
import com.norsazo.entity.stores.Store;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.stores.StoreRepository;
import com.norsazo.viewmodels.fragmentviewmodel.StoreViewModel;
import com.norsazo.views.fragments.stores.interfaces.StoresCallback;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class StoresMapFragment extends BaseFragment {

    public static final int INITIAL_VALUE = 0;
    /**
     * Set in onAttach and used to find views in the host activity, which must be an Activity.
     */
    public Context context;
    public List<Store> storeList;
    public StoreViewModel viewModel;
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public StoresMapFragment() {
        new StoreRepository(getContext());
        new ArrayList<>();
    }

    /**
     * The callback is reached only through doOnNext; the subscriber's own onNext is empty, and its
     * error handler hides the loader.
     */
    public final void loadAllStores(StoresCallback callback, boolean useGps) {
        Observable stores = viewModel.storeRepository.getAllStores(useGps).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ResultConsumer onNext = new ResultConsumer(callback, 6);
        io.reactivex.disposables.Disposable disposable =
                stores.doOnNext(onNext).subscribe(item -> { }, throwable -> setLoaderVisible(false));
        disposables.add(disposable);
    }

    public final void loadStoresByAttribute(StoresCallback callback, List<String> attributeName, boolean useGps) {
        StoreViewModel viewModel = this.viewModel;
        StoreRepository storeRepository = viewModel.storeRepository;
        Application application = viewModel.getApplication();
        // The filter mode comes from the "storeFilterMode" preference and defaults to "match-any"
        // when it is not set.
        Observable stores = storeRepository.getStoresByAttribute(attributeName,
                new SharedPreferenceManager(application, "norsazo_configurations", Context.MODE_PRIVATE)
                        .getString("storeFilterMode", "match-any"), useGps).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        FragmentResultConsumer onNext = new FragmentResultConsumer(callback, 9);
        io.reactivex.disposables.Disposable disposable =
                stores.doOnNext(onNext).subscribe(item -> { }, throwable -> setLoaderVisible(false));
        disposables.add(disposable);
    }

    /**
     * Converts the point to radians and passes the sines and cosines to the repository for its
     * distance query. Latitude 60 gives 60·π/180 ≈ 1.047 rad, so its cosine is 0.5 and its sine is
     * about 0.866; longitude 0 gives a cosine of 1 and a sine of 0. A null latitude throws
     * NullPointerException when it is unboxed.
     */
    public final void loadStoresByAttributeAndLocation(StoresCallback callback, List<String> attributeName, Double latitude
            , double longitude, boolean useGps) {
        StoreViewModel viewModel = this.viewModel;
        // degrees to radians for the distance query
        double cosLatitude = Math.cos(latitude * 3.141592653589793 / 180.0);
        double sinLatitude = Math.sin(latitude * 3.141592653589793 / 180.0);
        double longitudeRadians = 3.141592653589793 * longitude / 180.0;
        double cosLongitude = Math.cos(longitudeRadians);
        double sinLongitude = Math.sin(longitudeRadians);
        StoreRepository storeRepository = viewModel.storeRepository;
        Double cosLatitudeValue = cosLatitude;
        Double sinLatitudeValue = sinLatitude;
        Double cosLongitudeValue = cosLongitude;
        Double sinLongitudeValue = sinLongitude;
        Application application = viewModel.getApplication();
        Observable stores = storeRepository.getStoresByAttributeByLocation(attributeName, cosLatitudeValue, sinLatitudeValue,
                cosLongitudeValue, sinLongitudeValue,
                new SharedPreferenceManager(application, "norsazo_configurations", Context.MODE_PRIVATE)
                        .getString("storeFilterMode", "match-any"), useGps).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ActionConsumer onNext = new ActionConsumer(callback, 11);
        io.reactivex.disposables.Disposable disposable =
                stores.doOnNext(onNext).subscribe(item -> { }, throwable -> setLoaderVisible(false));
        disposables.add(disposable);
    }

    /**
     * Uses the same radian conversion as loadStoresByAttributeAndLocation, without an attribute
     * filter or filter mode.
     */
    public final void loadStoresByLocation(StoresCallback callback, Double latitude, double longitude, boolean useGps) {
        StoreViewModel viewModel = this.viewModel;
        // degrees to radians for the distance query
        double cosLatitude = Math.cos(latitude * 3.141592653589793 / 180.0);
        double sinLatitude = Math.sin(latitude * 3.141592653589793 / 180.0);
        double longitudeRadians = 3.141592653589793 * longitude / 180.0;
        double cosLongitude = Math.cos(longitudeRadians);
        double sinLongitude = Math.sin(longitudeRadians);
        Observable stores = viewModel.storeRepository.getAllStoresByLocation(cosLatitude, sinLatitude, cosLongitude,
                sinLongitude, useGps).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ResultConsumer onNext = new ResultConsumer(callback, 6);
        io.reactivex.disposables.Disposable disposable =
                stores.doOnNext(onNext).subscribe(item -> { }, throwable -> setLoaderVisible(false));
        disposables.add(disposable);
    }


    /**
     * Does nothing before onAttach has set context.
     */
    public final void hideFab() {
        if (context != null) {
            ((Activity) context).findViewById(R.id.fbListBtn).setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when context is unset or the activity has no content loader view.
     */
    public final void setLoaderVisible(boolean visibe) {
        if (context != null) {
            View view = ((Activity) context).findViewById(R.id.contentLoader);
            if (view != null) {
                if (visibe) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = getContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_map_base, container, false);
    }

    /**
     * Clearing cancels any load still running, so callbacks are not reached after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.clear();
        }
    }
}
