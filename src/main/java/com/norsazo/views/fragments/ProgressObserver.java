/*
 * Listens to the colour-picker bus's progress stream for the splash fragment and passes each
 * emitted integer, together with a counter array shared with the fragment, to work run on the UI
 * thread.
 */
package com.norsazo.views.fragments;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ProgressObserver implements Observer {
    public final SplashFragment fragment;
    /**
     * This is a one-element array created in SplashFragment.onCreateView with the value 0, so the
     * count can be replaced in place while the reference stays final.
     */
    public final Integer[] counter;

    public ProgressObserver(final SplashFragment fragment, final Integer[] counter) {
        this.fragment = fragment;
        this.counter = counter;
    }

    @Override
    public final void onSubscribe(final Disposable disposable) {
        // The subscription joins the fragment's disposables, so it is disposed when the fragment's
        // view is destroyed.
        fragment.disposables.add(disposable);
    }

    @Override
    public final void onNext(final Object o) {
        final Integer value = (Integer) o;
        final Activity activity = fragment.getActivity();
        final Integer[] counterFinal = counter;
        // RxJava may call onNext on any thread, so the value and the counter are handed to a
        // runnable posted to the activity's UI thread.
        activity.runOnUiThread(new androidx.room.s(1, this, counterFinal, value));
    }

    @Override
    public final void onError(final Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
