/*
 * A Single observer for a golden-questions submission. Any successful response calls
 * onSubmitSuccess on the callback without reading the response data, and any error calls
 * showSubmitError. The stored listener is cast back to GoldenQuestionsSubmitCallback, the type the
 * constructor accepts.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.GoldenQuestionsData;
import com.norsazo.views.fragments.GoldenQuestionsSubmitCallback;

public final class GoldenQuestionsCallbackObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final GoldenQuestionsViewModel.GoldenQuestionsCallback listener;

    @Override
    public final void onSuccess(Object responseData) {
        GoldenQuestionsData response = (GoldenQuestionsData) responseData;
        ((GoldenQuestionsSubmitCallback) listener).onSubmitSuccess();
    }

    @Override
    public final void onError(Throwable error) {
        ((GoldenQuestionsSubmitCallback) listener).showSubmitError();
    }

    public GoldenQuestionsCallbackObserver(GoldenQuestionsSubmitCallback callback) {
        super();
        this.listener = callback;
    }
}
