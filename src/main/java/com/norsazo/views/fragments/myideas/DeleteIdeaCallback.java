/*
 * Handles the server's reply to deleting one idea's space. On a non-null response it logs an
 * analytics event with the space id and idea name, then deletes the idea from the local repository
 * on an IO thread. Each emitted result is handed on the main thread to a ResultDispatcher built
 * with code 7, the fragment and the idea. A failure shows the fragment's errorMessage in a dialog.
 */
package com.norsazo.views.fragments.myideas;

import android.os.Bundle;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.nixcolorscanner.ResultDispatcher;
import com.norsazo.utils.AssetService;
import com.norsazo.utils.ErrorDialogUtils;

import io.reactivex.Observable;

public final class DeleteIdeaCallback implements AssetService.SpaceDeleteCallback {

    public final MyIdeasFragment fragment;
    public final MyIdeaCustomClass ideaItem;

    public DeleteIdeaCallback(final MyIdeasFragment fragment, final MyIdeaCustomClass idea) {
        this.fragment = fragment;
        this.ideaItem = idea;
    }

    @Override
    public void onSuccess(SpaceResponse spaceResponse) {
        // A null response is neither success nor error: nothing is logged or deleted locally and
        // no dialog appears.
        if (spaceResponse != null) {
            androidx.appcompat.b_2.R("delete_idea_name_api_success");
            String spaceId = ideaItem.getMyIdeaName().getSpaceId();
            String ideaName = ideaItem.getMyIdeaName().getIdeaName();
            final Bundle params = new Bundle();
            params.putInt("count", 1);
            params.putString("space_id", spaceId);
            params.putString("name", ideaName);
            AnalyticsHelper.getInstance().logEvent(params, "delete_idea_name_api");
            // Proceed and delete locally
            final Observable observable = Observable.defer(() -> fragment.ideasViewModel.myIdeaNameRepository.deleteIdea(ideaItem.getMyIdeaName()))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            // The subscription joins the fragment's disposables, so the fragment's onStop cancels
            // a local delete still running.
            final io.reactivex.disposables.Disposable disposable = observable
                    .doOnNext(new ResultDispatcher(7, fragment, ideaItem)).subscribe();
            fragment.disposables.add(disposable);
        }
    }

    @Override
    public void onError(Throwable e) {
        // errorMessage is assigned in the fragment's onViewCreated; requireContext throws if the
        // fragment is no longer attached.
        ErrorDialogUtils.showTitleDialogFromText(fragment.requireContext(), fragment.errorMessage, false);
    }
}
