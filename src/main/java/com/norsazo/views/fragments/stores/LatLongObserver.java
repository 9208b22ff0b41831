/*
 * Rx observer that, for each LatLongModel it receives, copies the coordinates into the given
 * StoreCardInfoFragment and asks it to reload stores. Because both coordinates are then set, the
 * fragment's next query includes location. Subscription, error and completion events are ignored.
 */
package com.norsazo.views.fragments.stores;

import androidx.room.a0;

import com.norsazo.entity.stores.LatLongModel;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public final class LatLongObserver implements Observer {
    public final StoreCardInfoFragment fragment;

    public LatLongObserver(StoreCardInfoFragment storeCardInfoFragment) {
        this.fragment = storeCardInfoFragment;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public final void onNext(@NonNull Object o) {
        LatLongModel storeEntity = (LatLongModel) o;
        // Both coordinates are set before fetchStores runs, because fetchStores picks a location
        // query only when neither is null.
        fragment.latitude = storeEntity.getLatitude();
        fragment.longitude = storeEntity.getLongitude();
        fragment.fetchStores(new a0(this, 9));
    }

    @Override
    public final void onError(@NonNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
