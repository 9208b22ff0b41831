package com.norsazo.utils;

import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.viewmodels.fragmentviewmodel.ColourScannerListenerDelegate;

// Observer of the add-assets call of the colour scanner (AssetSaveTask): passes the saved assets or the error on.
public final class AssetResponseObserver extends io.reactivex.observers.DisposableSingleObserver<AssetResponse> {
    public final AssetService.AssetListener listener;

    public AssetResponseObserver(ColourScannerListenerDelegate listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(AssetResponse response) {
        listener.onAssetLoaded(response);
    }

    @Override
    public final void onError(Throwable e) {
        listener.onError(e);
    }
}
