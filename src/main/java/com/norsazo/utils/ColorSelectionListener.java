/*
 * Holds the asset service, activity, presenter and disposable set for a colour update listener;
 * the constructor only stores them and adds no listener logic.
 */
package com.norsazo.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;


public final class ColorSelectionListener implements AssetService.ColorUpdateListener {
    public final AssetService host;
    public final Activity activity;
    public final AssetService.ColorsView presenter;
    public final io.reactivex.disposables.CompositeDisposable disposables;

    public ColorSelectionListener(AssetService host, FragmentActivity activity, AssetService.ColorsView presenter,
            io.reactivex.disposables.CompositeDisposable disposables) {
        this.host = host;
        // The FragmentActivity argument is kept as a plain Activity field.
        this.activity = activity;
        this.presenter = presenter;
        this.disposables = disposables;
    }
}
