/*
 * Observes the splash screen's market-data load chain and tells the owning fragment when loading
 * has finished, so that it can go on to consent start-up and main-activity setup.
 */
package com.norsazo.views.fragments;

import com.norsazo.entity.dataloadexception.DataLoadException;

import io.reactivex.observers.DisposableObserver;

public final class DataLoadObserver extends DisposableObserver {

    public final SplashFragment splashFragment;

    public DataLoadObserver(final SplashFragment splashFragment) {
        this.splashFragment = splashFragment;
    }

    @Override
    public final void onNext(final Object o) {
        final Boolean updateResult = (Boolean) o;
    }

    @Override
    public final void onError(Throwable e) {
        // Only errors other than DataLoadException let startup continue; a DataLoadException
        // leaves the splash screen where it is.
        if (!(e instanceof DataLoadException)) {
            splashFragment.onDataLoadComplete();
        }
    }

    @Override
    public final void onComplete() {
        final long endTime = System.currentTimeMillis();
        final long elapsedSeconds = (endTime - splashFragment.loadStartTime) / 1000;
        splashFragment.onDataLoadComplete();
    }
}
