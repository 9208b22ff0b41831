/*
 * Takes an emitted list of ids and stores it as the map fragment's storeIds, then hides the
 * hosting activity's info component. It then reloads through the fragment's list callback, so
 * loadStoreList switches to the attribute-based loaders whenever the list is non-empty.
 */
package com.norsazo.views.fragments.stores;

import android.app.Activity;
import android.view.View;

import com.norsazo.nl.flexa.R;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class StoreListObserver2 implements Observer {
    public final StoreMapFragment mapFragment;

    public StoreListObserver2(StoreMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void onNext(Object o) {
        List<String> data = (List<String>) o;
        mapFragment.storeIds = data;
        ((Activity) mapFragment.context2).findViewById(R.id.info_component).setVisibility(View.GONE);
        mapFragment.loadStoreList(mapFragment.listCallback);
    }

    @Override
    public void onError(Throwable e) { }

    @Override
    public void onComplete() { }

    @Override
    public void onSubscribe(Disposable d) { }
}
