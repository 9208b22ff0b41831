/*
 * Passes both outcomes of a space delete straight to another SpaceDeleteCallback: the
 * SpaceResponse on success and the throwable on error, with nothing added or filtered.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.utils.AssetService;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;

public final class MyIdeaCallbackDelegate implements AssetService.SpaceDeleteCallback {
    public final AssetService.SpaceDeleteCallback delegate;
    
    public MyIdeaCallbackDelegate(AssetService.SpaceDeleteCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(SpaceResponse spaceResponse) {
        delegate.onSuccess(spaceResponse);
    }

    @Override
    public final void onError(Throwable error) {
        delegate.onError(error);
    }
}
