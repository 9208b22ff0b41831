/*
 * Relays space responses and errors from AssetService to a NewIdeaSpaceCallback without changing
 * them.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.utils.AssetService;
import com.norsazo.views.fragments.myideas.NewIdeaSpaceCallback;

public final class SpaceResponseListenerDelegate implements AssetService.SpaceCallback {

    public final AssetService.SpaceCallback listener;

    /**
     * The callback is kept under its SpaceCallback type, and only onSuccess and onError are ever
     * called on it.
     */
    public SpaceResponseListenerDelegate(final NewIdeaSpaceCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(SpaceResponse spaceResponse) {
        listener.onSuccess(spaceResponse);
    }

    @Override
    public void onError(Throwable error) {
        listener.onError(error);
    }
}
