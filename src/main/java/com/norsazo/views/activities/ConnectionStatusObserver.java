/*
 * Swaps the home screen's status icon between a connected and a disconnected drawable on each
 * value the connection stream emits. Every value casts the stored host back to
 * HomeConnectionCallback to reach its homeFragment, so that fragment and its binding must exist
 * before the first emission. Subscription, errors and completion are not acted on.
 */
package com.norsazo.views.activities;

import com.norsazo.databinding.ProductDetailBaseBinding;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.fragments.HomeFragment;
import app.core.common.support.shared.callbacks.HomeConnectionCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ConnectionStatusObserver implements Observer {

    public final MainActivity.Callback2 host;

    public ConnectionStatusObserver(HomeConnectionCallback callback) {
        this.host = callback;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object value) {
        // Each value is unboxed as a Boolean, so any other type fails with a ClassCastException
        // and a null value fails on unboxing.
        boolean isConnected = (Boolean) value;
        HomeFragment homeFragment = (HomeFragment) ((HomeConnectionCallback) host).homeFragment;
        // shows the icon matching the device connection state
        if (isConnected) {
            ProductDetailBaseBinding binding = homeFragment.binding;
            binding.imageView.setImageDrawable(binding.getRoot().getContext().getDrawable(R.drawable.ic_nix_connected));
        } else {
            ProductDetailBaseBinding binding = homeFragment.binding;
            binding.imageView.setImageDrawable(binding.getRoot().getContext().getDrawable(R.drawable.ic_nix_disconnected));
        }
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
