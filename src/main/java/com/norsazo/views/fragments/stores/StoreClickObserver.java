/*
 * Rx observer for the store click stream. Each Store that has a company name rebuilds the held
 * StoreCardInfoFragment's card list, scrolls it to that store and makes it visible. Stores without
 * a company name are dropped, and the other Rx events are ignored.
 */
package com.norsazo.views.fragments.stores;

import android.view.View;

import com.norsazo.entity.stores.Store;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public final class StoreClickObserver implements Observer {
    public final StoreCardInfoFragment fragment;

    public StoreClickObserver(StoreCardInfoFragment storeCardInfoFragment) {
        this.fragment = storeCardInfoFragment;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public final void onNext(@NonNull Object o) {
        Store store = (Store) o;
        if (store.getCompanyName() != null) {
            // The list is set up before scrolling because scrollToPosition relies on the layout
            // manager and adapter installed here.
            StoreCardInfoFragment.setupRecyclerView(fragment);
            StoreCardInfoFragment.onStoreSelected(fragment, store);
            fragment.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onError(@NonNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
