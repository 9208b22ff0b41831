/*
 * Relays the result of a delete-idea-name request to a SpaceDeleteCallback. Unlike the asset
 * variant, success is passed on with no tag call. Only errors that are HttpException first hand
 * their code, a failure tag and their message to b_2.Q.
 */
package com.norsazo.utils;

import com.norsazo.model.spacemodel.SpaceResponse;

import retrofit2.HttpException;

public final class DeleteIdeaNameObserver extends io.reactivex.observers.DisposableSingleObserver<SpaceResponse> {

    public final AssetService.SpaceDeleteCallback listener;

    public DeleteIdeaNameObserver(final AssetService.SpaceDeleteCallback callback) {
        listener = callback;
    }

    @Override
    public final void onSuccess(SpaceResponse spaceResponse) {
        listener.onSuccess(spaceResponse);
    }

    @Override
    public final void onError(Throwable t) {
        // Errors of any other type have no status code, so they reach onError without the tag
        // call.
        if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            androidx.appcompat.b_2.Q(httpException.code(), "delete_idea_name_api_failure", httpException.getMessage());
        }
        listener.onError(t);
    }
}
