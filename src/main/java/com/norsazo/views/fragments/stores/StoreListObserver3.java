/*
 * Rx observer for the filter code stream. Each list of codes replaces the StoreCardInfoFragment's
 * storeNames and triggers fetchStores. A non-empty list switches the fragment to an attribute
 * query, while an empty one drops it back to a location or all-stores query.
 */
package com.norsazo.views.fragments.stores;

import com.norsazo.datamigrators.MultiCallbackHandler;
import com.norsazo.views.fragments.stores.interfaces.StoresCallback;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class StoreListObserver3 implements Observer {
    public final StoreCardInfoFragment fragment;

    public StoreListObserver3(StoreCardInfoFragment storeCardInfoFragment) {
        this.fragment = storeCardInfoFragment;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public final void onNext(@NonNull Object o) {
        List<String> storefilters = (List<String>) o;
        // The list object is stored as is, not copied; StoreSearchFragment publishes its own
        // selectedFilterCodes list, which it clears and refills on a later filter result.
        fragment.storeNames = storefilters;
        StoresCallback callback = new MultiCallbackHandler(this, 2);
        fragment.fetchStores(callback);
    }

    @Override
    public final void onError(@NonNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
