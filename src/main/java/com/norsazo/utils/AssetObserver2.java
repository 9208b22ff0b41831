package com.norsazo.utils;

import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.viewmodels.fragmentviewmodel.AssetLoadCallback;

public final class AssetObserver2 extends io.reactivex.observers.DisposableSingleObserver<AssetResponse> {
    public final AssetService.AssetCallback listener;

    public AssetObserver2(AssetLoadCallback callback) {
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
