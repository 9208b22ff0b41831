package com.norsazo.views.fragments.stores;

import com.norsazo.datamigrators.MultiCallbackHandler;
import com.norsazo.utils.ActionRunner;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.h_2;
import io.reactivex.internal.operators.observable.v;
import io.reactivex.internal.operators.observable.y;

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
        if (!fragment.locationRequested) {
            fragment.locationRequested = true;
            TimeUnit unit = TimeUnit.SECONDS;
            Scheduler intervalScheduler = io.reactivex.schedulers.a_2.b;
            if (unit == null) {
                throw new NullPointerException("unit is null");
            }
            if (intervalScheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            y ticks = new v(Math.max(0L, 1L), Math.max(0L, 1L), unit, intervalScheduler)
                    .k(20L)
                    .j(io.reactivex.schedulers.a_2.c)
                    .f(AndroidSchedulers.mainThread());
            MultiCallbackHandler onTick = new MultiCallbackHandler(fragment, 12);
            io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.d;
            io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.c;
            h_2 tickObservable = new h_2<>(ticks, onTick, emptyConsumer, emptyAction);
            ActionRunner onFinish = new ActionRunner(fragment, 2);
            fragment.locationDisposable = (LambdaObserver) new h_2<>(tickObservable, emptyConsumer, emptyConsumer,
                    onFinish).h();
        }
    }

    @Override
    public final void onError(Throwable e) {

    }

    @Override
    public final void onComplete() {
    }
}
