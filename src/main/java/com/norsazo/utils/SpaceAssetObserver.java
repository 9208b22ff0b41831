/*
 * Passes the single AssetResponse of an RxJava request to an AssetService.SpaceAssetCallback
 * through onAssetLoaded, and any failure through onError, changing neither.
 */
package com.norsazo.utils;

import com.norsazo.model.spacemodel.AssetResponse;

public final class SpaceAssetObserver extends io.reactivex.observers.DisposableSingleObserver<AssetResponse> {

    public final AssetService.SpaceAssetCallback listener;

    public SpaceAssetObserver(AssetService.SpaceAssetCallback callback) {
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
