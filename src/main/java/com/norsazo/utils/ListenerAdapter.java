/*
 * Forwards collection-load results to a ColorsView presenter: success passes the idea list to
 * onIdeasLoaded, and failure calls onFailure.
 */
package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaCustomClass;

import java.util.List;

public final class ListenerAdapter implements AssetService.CollectionListener {

    public final AssetService.ColorsView presenter;

    public ListenerAdapter(AssetService.ColorsView presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure() {
       presenter.onFailure();
    }

    @Override
    public final void onSuccess(List<MyIdeaCustomClass> ideas) {
        presenter.onIdeasLoaded(ideas);
    }
}
