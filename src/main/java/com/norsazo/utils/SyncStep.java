/*
 * Wraps an AssetService.ColorsView delegate to drive a batch sync step by step. On first and
 * second batch completion, processing is handed back to AssetService with this object as the
 * listener. Item completions count down a shared counter, and once it reaches zero all ideas are
 * fetched and passed to onIdeasLoaded. Failure, cancellation and loaded ideas each call
 * owner.finish() before forwarding to the delegate.
 */
package com.norsazo.utils;

import android.app.Activity;

import com.norsazo.entity.myidea.MyIdeaCustomClass;

import java.util.List;

public final class SyncStep implements AssetService.ColorsView {

    /**
     * A one-element counter shared with other callbacks; it is checked before it is decremented.
     */
    public final int[] remaining;
    public final List items;
    public final MyIdeaCustomClass customClass;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final AssetService.ColorsView delegate;
    public final AssetService owner;

    public SyncStep(
            AssetService owner,
            AssetService.ColorsView delegate,
            int[] remaining,
            Activity activity,
            io.reactivex.disposables.CompositeDisposable disposables,
            List items,
            MyIdeaCustomClass customClass) {
        this.owner = owner;
        this.delegate = delegate;
        this.remaining = remaining;
        this.disposables = disposables;
        this.items = items;
        this.customClass = customClass;
    }

    @Override
    public final void onFailure() {
        owner.finish();
        delegate.onFailure();
    }

    @Override
    public final void onBatchItemSkipped() {
        // A skipped item counts the same as a finished one.
        onBatchItemDone();
    }

    @Override
    public final void onBatchItemDone() {
        // The fetch starts when the count is 0 on entry. For example, starting from 1, the second
        // call triggers it and leaves the count at -1.
        if (remaining[0] == 0) {
            delegate.onBatchItemDone();

            AssetService.CollectionListener collectionListener = new AssetService.CollectionListener() {
                @Override
                public final void onFailure() {
                    delegate.onFailure();
                }

                @Override
                public final void onSuccess(List<MyIdeaCustomClass> customList) {
                    onIdeasLoaded(customList);
                }
            };

            io.reactivex.disposables.Disposable observer = owner.fetchAllIdeas(collectionListener);
            // Added to the shared container so this fetch is disposed together with the rest.
            disposables.add(observer);
        }
        remaining[0]--;
    }

    @Override
    public final void onFirstBatchDone() {
        AssetService.processFirstBatch(owner, items, customClass, disposables, this);
    }

    @Override
    public final void onSecondBatchDone() {
        AssetService.processSecondBatch(owner, items, customClass, disposables, this);
    }

    @Override
    public final void onCancelled() {
        owner.finish();
        delegate.onCancelled();
    }

    @Override
    public final void onIdeasLoaded(List<MyIdeaCustomClass> projects) {
        owner.finish();
        delegate.onIdeasLoaded(projects);
    }
}
