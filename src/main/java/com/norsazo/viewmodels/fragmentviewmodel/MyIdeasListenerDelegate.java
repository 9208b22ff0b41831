/*
 * Implements the ColorsView callbacks for the My Ideas screen. Loaded ideas go to the listener's
 * onIdeasRetrieved, refresh and failure both show the fragment's save error, and start, done,
 * delete and cancel do nothing.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.utils.AssetService;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;

import java.util.List;

public final class MyIdeasListenerDelegate implements AssetService.ColorsView {

    public final MyIdeasViewModel.MyIdeasListener listener;

    /**
     * Any MyIdeasListener is accepted, but onRefresh and onFailure cast it to MyIdeasFragment, so
     * another implementation would throw ClassCastException there.
     */
    public MyIdeasListenerDelegate(MyIdeasViewModel.MyIdeasListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        // Nothing to show for this state
    }

    @Override
    public void onDone() {
        // Nothing to show for this state
    }

    @Override
    public void onDelete() {
        // Nothing to show for this state
    }

    @Override
    public void onIdeasLoaded(List<MyIdeaCustomClass> myIdeas) {
        listener.onIdeasRetrieved(myIdeas);
    }

    /**
     * A refresh is shown to the user in the same way as a failure.
     */
    @Override
    public void onRefresh() {
        ((MyIdeasFragment) listener).showSaveError();
    }

    @Override
    public void onFailure() {
        ((MyIdeasFragment) listener).showSaveError();
    }

    @Override
    public void onCancel() {
    }


}
