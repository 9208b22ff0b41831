/*
 * Takes a SpaceCallbackHandler, keeps it as a SpaceCallback, and forwards a request's single
 * SpaceResponse to its onSuccess or the failure to its onError, unchanged.
 */
package com.norsazo.utils;

import com.norsazo.model.spacemodel.SpaceResponse;

public final class SpaceResponseObserver extends io.reactivex.observers.DisposableSingleObserver<SpaceResponse> {

    public final AssetService.SpaceCallback listener;

    public SpaceResponseObserver(AssetService.SpaceCallbackHandler handler) {
        listener = handler;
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
