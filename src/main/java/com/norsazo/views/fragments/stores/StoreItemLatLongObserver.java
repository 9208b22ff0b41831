/*
 * Rx observer for store item location events. When a LatLongModel carries a store item, its
 * coordinates become the StoreCardInfoFragment's query location, and the fragment reloads stores
 * with a callback built from this observer. Models without a store item are ignored, as are
 * subscription, error and completion events.
 */
package com.norsazo.views.fragments.stores;

import com.norsazo.entity.stores.LatLongModel;
import com.norsazo.views.fragments.stores.interfaces.StoresCallback;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public final class StoreItemLatLongObserver implements Observer {
    public final StoreCardInfoFragment fragment;

    public StoreItemLatLongObserver(StoreCardInfoFragment storeCardInfoFragment) {
        this.fragment = storeCardInfoFragment;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public final void onNext(@NonNull Object o) {
        LatLongModel storeEntity = (LatLongModel) o;
        // Unlike LatLongObserver, this observer leaves the fragment's coordinates and store list
        // unchanged when the model has no store item.
        if (storeEntity.getStoreItem() != null) {
            fragment.latitude = storeEntity.getLatitude();
            fragment.longitude = storeEntity.getLongitude();
            StoresCallback callback = new com.adyen.checkout.bacs.h_2(this, 5);
            fragment.fetchStores(callback);
        }
    }

    @Override
    public final void onError(@NonNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
