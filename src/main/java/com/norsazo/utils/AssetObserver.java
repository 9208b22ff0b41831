/*
 * Receives one asset response from an Rx single and forwards it, or the error, to the asset
 * listener given at construction. The success value must be an AssetResponse, or the cast throws.
 */
package com.norsazo.utils;

import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.viewmodels.fragmentviewmodel.AssetResponseListenerDelegate;

public final class AssetObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final AssetService.AssetListener listener;
    public AssetObserver(AssetResponseListenerDelegate listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object o) {
        AssetResponse value = (AssetResponse) o;
        listener.onAssetLoaded(value);
    }

    @Override
    public final void onError(Throwable e) {
        listener.onError(e);
    }
}
