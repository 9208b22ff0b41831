/*
 * Forwards the single result of an RxJava asset request to an AssetService.AssetCallback: a
 * successful AssetResponse goes to onAssetLoaded and any error goes unchanged to onError.
 */
package com.norsazo.utils;

import com.norsazo.model.spacemodel.AssetResponse;

public final class AssetObserver2 extends io.reactivex.observers.DisposableSingleObserver<AssetResponse> {
    public final AssetService.AssetCallback listener;

    public AssetObserver2(AssetService.AssetCallback callback) {
        listener = callback;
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
