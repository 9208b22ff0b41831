/*
 * Relays asset load results and errors from AssetService to a colour scanner fragment's callback
 * without changing them.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.utils.AssetService;
import com.norsazo.views.fragments.colourscannerplus.AssetResponseCallback;

public final class ColourScannerListenerDelegate implements AssetService.AssetCallback {

    public final AssetService.AssetCallback listener;

    /**
     * The fragment callback is kept under its AssetCallback type, and only the two AssetCallback
     * methods are ever called on it.
     */
    public ColourScannerListenerDelegate(AssetResponseCallback fragment) {
        listener = fragment;
    }

    @Override
    public void onAssetLoaded(AssetResponse assetResponse) {
        listener.onAssetLoaded(assetResponse) ;
    }

    @Override
    public void onError(Throwable error) {
        listener.onError(error);
    }
}
