/*
 * Forwards asset results and errors unchanged to a wrapped AssetCallback, so ColourViewModel can
 * give its AssetObserver a delegate in place of the caller's listener.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.utils.AssetService;

public final class AssetResponseListenerDelegate implements AssetService.AssetCallback {

    public final AssetService.AssetCallback listener;

    public AssetResponseListenerDelegate(final AssetService.AssetCallback listener) {
        this.listener = listener;
    }

    /**
     * The response passes straight through, with no filtering and no change of thread.
     */
    @Override
    public void onAssetLoaded(AssetResponse assetResponse) {
        listener.onAssetLoaded(assetResponse);
    }

    @Override
    public void onError(Throwable error) {
        listener.onError(error);
    }
}
