/*
 * Starts a timer for StoreFinderFragment the first time this observer receives an event, whatever
 * the Boolean value. A flag on the fragment stops later events from starting another timer.
 * Handler objects built from the fragment run on each tick and when the timer completes. The
 * fragment keeps the subscription so it can dispose of it, and the subscribe, error and completion
 * callbacks do nothing.
 */
package com.norsazo.views.fragments.stores;

import com.norsazo.datamigrators.MultiCallbackHandler;
import com.norsazo.utils.ActionRunner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.concurrent.TimeUnit;

public final class SearchDebounceObserver implements Observer<Boolean> {
    public final StoreFinderFragment fragment;

    public SearchDebounceObserver(StoreFinderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onNext(Boolean res) {
        // The flag is set before subscribing, so any event that arrives while it is true starts no
        // second timer; nothing in this class resets it.
        if (!fragment.locationRequested) {
            fragment.locationRequested = true;
            TimeUnit unit = TimeUnit.SECONDS;
            Scheduler intervalScheduler = io.reactivex.schedulers.Schedulers.computation();
            if (unit == null) {
                throw new NullPointerException("unit is null");
            }
            if (intervalScheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // Math.max(0L, 1L) is 1, so the first tick comes after one second and one follows
            // every second. take(20) ends the stream after 20 ticks, about 20 seconds, which fires
            // the doOnComplete action.
            Observable ticks = Observable.interval(Math.max(0L, 1L), Math.max(0L, 1L), unit, intervalScheduler)
                    .take(20L)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            MultiCallbackHandler onTick = new MultiCallbackHandler(fragment, 12);
            Observable tickObservable = ticks.doOnNext(onTick);
            ActionRunner onFinish = new ActionRunner(fragment, 2);
            // subscribe() with no arguments returns a LambdaObserver, and the cast keeps it so
            // StoreFinderFragment.onDestroy can dispose of the timer.
            fragment.locationDisposable = (LambdaObserver) tickObservable.doOnComplete(
                    onFinish).subscribe();
        }
    }

    @Override
    public final void onError(Throwable e) {

    }

    @Override
    public final void onComplete() {
    }
}
