package com.norsazo.utils;

import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.viewmodels.fragmentviewmodel.SpaceLoadCallback;

public final class SpaceObserver extends io.reactivex.observers.DisposableSingleObserver<SpaceResponse> {

    public final AssetService.SpaceCallback listener;

    public SpaceObserver(SpaceLoadCallback callback) {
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
