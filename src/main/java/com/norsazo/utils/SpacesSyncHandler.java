package com.norsazo.utils;

import android.app.Activity;

// Brings the signed-in user's ideas in from the cloud spaces: GET spaces (GetAllSpacesObserver), then the spaces are
// saved locally (SaveSpacesTask) and their colours and products follow (SpaceAssetSyncObserver), or, when the user
// has no spaces (404), the user's local cloud ideas are cleared (ClearSpacesTask); the view gets the ideas at the end.
public final class SpacesSyncHandler implements AssetService.SpacesListener {
    public final AssetService repository;
    public final AssetService.ColorsView callback;
    public final Activity activity;
    public final io.reactivex.disposables.CompositeDisposable disposables;

    public SpacesSyncHandler(AssetService repository, AssetService.ColorsView callback, Activity activity,
                             io.reactivex.disposables.CompositeDisposable disposables) {
        this.repository = repository;
        this.callback = callback;
        this.activity = activity;
        this.disposables = disposables;
    }

    public final void sync() {
        MyIdeaRepository api = repository.repository;
        GetAllSpacesObserver observer = new GetAllSpacesObserver(this);
        // Sent with the repository's current channel and session id; the answer is observed on the
        // main thread.
        api.spaceApi().getSpaces(api.getChannel(), api.getSessionId(), "enlflx", AppUtils.getLocale(), false)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Clearing the shared set cancels the request and drops its answer.
        disposables.add(observer);
    }

    // The local ideas are loaded and handed to the view (after the spaces were saved or cleared)
    public final void loadIdeas(java.util.List spaces) {
        // The work is posted to the main thread, so this may be called from an io thread, for
        // example after the local save.
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> {
            SpaceAssetSyncObserver assets = new SpaceAssetSyncObserver(activity, callback, repository, disposables, spaces, false);
            // With no spaces the colour and product sync is skipped and the ideas load at once;
            // otherwise the colours sync first.
            if (spaces.isEmpty()) {
                assets.loadIdeas();
            } else {
                assets.syncColors();
            }
        });
    }
}
