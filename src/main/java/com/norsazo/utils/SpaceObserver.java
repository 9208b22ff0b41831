/*
 * Delivers the single SpaceResponse of an RxJava request to an AssetService.SpaceCallback via
 * onSuccess, or the failure via onError, with no handling of its own.
 */
package com.norsazo.utils;

import com.norsazo.model.spacemodel.SpaceResponse;

public final class SpaceObserver extends io.reactivex.observers.DisposableSingleObserver<SpaceResponse> {

    public final AssetService.SpaceCallback listener;

    public SpaceObserver(AssetService.SpaceCallback callback) {
        listener = callback;
    }

    @Override
    public final void onSuccess(SpaceResponse response) {
        listener.onSuccess(response);
    }

    @Override
    public final void onError(Throwable e) {
        listener.onError(e);
    }
}
