/*
 * Relays results unchanged to the wrapped SpaceHandleCallback, forwarding the SpaceResponse on
 * success and the throwable on error. A null delegate would throw on the first call.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.utils.AssetService;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;

public final class MyIdeaHandleCallbackDelegate implements AssetService.SpaceHandleCallback {
    public final AssetService.SpaceHandleCallback delegate;
    
    public MyIdeaHandleCallbackDelegate(AssetService.SpaceHandleCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(SpaceResponse spaceResponse) {
        delegate.onSuccess(spaceResponse);
    }

    @Override
    public final void onError(Throwable throwable) {
        delegate.onError(throwable);
    }
}
