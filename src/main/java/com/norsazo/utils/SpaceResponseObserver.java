package com.norsazo.utils;

import com.norsazo.model.spacemodel.SpaceResponse;

public final class SpaceResponseObserver extends io.reactivex.observers.b_2<SpaceResponse> {

    public final AssetService.SpaceCallback listener;

    public SpaceResponseObserver(AssetService.SpaceCallbackHandler handler) {
        listener = handler;
    }

    @Override
    public final void a(SpaceResponse response) {
        listener.onSuccess(response);
    }

    @Override
    public final void onError(Throwable e) {
        listener.onError(e);
    }
}
