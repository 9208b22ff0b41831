/*
 * Adapts AssetService collection results to the My Ideas screen: a loaded list goes to
 * onIdeasRetrieved, and a failure shows the fragment's save error.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.utils.AssetService;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;

import java.util.List;

public final class MyIdeaCustomClassListenerDelegate implements AssetService.CollectionListener {

    public final MyIdeasViewModel.MyIdeasListener listener;

    /**
     * Only a MyIdeasFragment is accepted, which is what lets onFailure cast the listener back to
     * that class safely.
     */
    public MyIdeaCustomClassListenerDelegate(final MyIdeasFragment listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(List<MyIdeaCustomClass> myIdeaCustomClassList) {
        listener.onIdeasRetrieved(myIdeaCustomClassList);
    }

    @Override
    public void onFailure() {
        ((MyIdeasFragment) listener).showSaveError();
    }
}
