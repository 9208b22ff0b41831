package com.norsazo.utils;

import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.viewmodels.fragmentviewmodel.SpaceAssetLoadCallback;

public final class SpaceAssetObserver extends io.reactivex.observers.DisposableSingleObserver<AssetResponse> {

    public final AssetService.SpaceAssetCallback listener;

    public SpaceAssetObserver(SpaceAssetLoadCallback callback) {
        listener = callback;
    }

    @Override
    public final void onSuccess(AssetResponse response) {
        listener.onSuccess(response);
    }

    @Override
    public final void onError(Throwable e) {
        listener.onError(e);
    }
}
