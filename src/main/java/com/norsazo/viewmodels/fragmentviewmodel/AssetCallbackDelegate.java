/*
 * Passes asset-loading results from AssetService on to a ProductAssetCallback: each of the two
 * callback methods hands its argument, unchanged, to the wrapped delegate.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.utils.AssetService;
import com.norsazo.views.fragments.products.ProductAssetCallback;

public final class AssetCallbackDelegate implements AssetService.AssetCallback {
    /**
     * Set only in the constructor, and each callback is forwarded here, so it must not be null.
     */
    public final AssetService.AssetCallback delegate;

    public AssetCallbackDelegate(ProductAssetCallback callback) {
        this.delegate = callback;
    }

    @Override
    public final void onAssetLoaded(AssetResponse assetData) {
        this.delegate.onAssetLoaded(assetData);
    }

    @Override
    public final void onError(Throwable e) {
        this.delegate.onError(e);
    }
}
