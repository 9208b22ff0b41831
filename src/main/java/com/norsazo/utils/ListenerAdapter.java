package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;

import java.util.List;

public final class ListenerAdapter implements AssetService.CollectionListener {

    public final AssetService.ColorsView presenter;

    public ListenerAdapter(MyIdeaViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure() {
       presenter.onIdeasFailed();
    }

    @Override
    public final void onSuccess(List<MyIdeaCustomClass> ideas) {
        presenter.onIdeasLoaded(ideas);
    }
}
