/*
 * Forwards the outcome of a golden-questions request to a GoldenQuestionsSubmitCallback. onSuccess
 * calls onSubmitSuccess whatever the response holds, and onError calls showSubmitError without
 * passing on the throwable. As a DisposableSingleObserver it can be disposed to stop delivery.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.GoldenQuestionsData;
import com.norsazo.views.fragments.GoldenQuestionsSubmitCallback;

public final class GoldenQuestionsObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final GoldenQuestionsViewModel.GoldenQuestionsCallback listener;

    @Override
    public final void onSuccess(Object apiResponse) {
        GoldenQuestionsData response = (GoldenQuestionsData) apiResponse;
        ((GoldenQuestionsSubmitCallback) listener).onSubmitSuccess();
    }

    @Override
    public final void onError(Throwable throwable) {
        ((GoldenQuestionsSubmitCallback) listener).showSubmitError();
    }

    public GoldenQuestionsObserver(GoldenQuestionsSubmitCallback listener) {
        super();
        this.listener = listener;
    }
}
