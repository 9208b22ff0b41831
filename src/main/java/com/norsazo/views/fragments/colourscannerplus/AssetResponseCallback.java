/*
 * Turns the response of a colour-asset upload into saved idea colours. Each pending colour of the
 * fragment is matched to the returned asset whose ref equals the colour's uid, and each match
 * builds an idea colour record that is inserted and then marked as a favourite colour. The
 * callback reads and writes the fragment's pending colours, selected idea and disposables, so
 * those must be filled before the upload starts. HTTP failures of the upload go to onError, and
 * failures of each save go to its error consumer.
 */
package com.norsazo.views.fragments.colourscannerplus;

import app.consent.support.TimeUtils;

import android.content.Context;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.ar.views.fragments.ErrorConsumer;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.AssetService;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import retrofit2.HttpException;

/**
 * Handles the response of the colour asset upload: for every pending colour that got an asset back,
 * the colour is added to the idea of the space and saved.
 */
public final class AssetResponseCallback implements AssetService.AssetCallback {
    /**
     * Fragment whose pending colours, view models, selected idea and disposables this callback
     * reads and updates.
     */
    public final ChooseImageFragment fragment;
    public final String spaceId;
    public final int ideaId;

    public AssetResponseCallback(int ideaId, ChooseImageFragment colourScannerFragment, String spaceId) {
        fragment = colourScannerFragment;
        this.spaceId = spaceId;
        this.ideaId = ideaId;
    }

    @Override
    public final void onAssetLoaded(AssetResponse result) {
        androidx.appcompat.b_2.R("new_idea_asset_color_api_success");
        // Nothing is saved when the result is null, the space id is null or empty, or no asset
        // came back. The null check must come first because the asset list is read from the
        // result.
        if (result != null && !AppUtils.isNullOrEmpty(spaceId) && !result.getAssetsList().isEmpty()) {
            // The outer loop walks the pending colours and the inner loop scans every asset for
            // each one. A colour with no asset of matching ref is skipped, and only the first
            // matching asset per colour is used, because the break after a match ends the inner
            // loop.
            for (int i = 0; i < fragment.pendingColors.size(); i++) {
                for (int i2 = 0; i2 < result.getAssetsList().size(); i2++) {
                    // Find the returned asset of this colour
                    if (!fragment.pendingColors.get(i).getUid().equals(((Assets) result.getAssetsList().get(i2)).getRef()))
                        continue;
                    ChooseImageFragment fragment = this.fragment;
                    int ideaId = this.ideaId;
                    String uid = fragment.pendingColors.get(i).getUid();
                    String reference = fragment.pendingColors.get(i).getCollectionId();
                    String spaceId = this.spaceId;
                    Assets selectedAssets = (Assets) result.getAssetsList().get(i2);
                    // Without the scanner view model, or with a null asset, the match is still
                    // consumed by the break below but nothing is saved.
                    if (fragment.scannerViewModel != null && selectedAssets != null) {
                        String androidReference = selectedAssets.getRef();
                        MyIdeaName newIdea = new MyIdeaName();
                        newIdea.setIdeaId(ideaId);
                        newIdea.setIdeaName(fragment.ideaName);
                        newIdea.setSpaceId(spaceId);
                        // The idea is rebuilt for every matched colour and stored on the fragment,
                        // so the check on selectedIdea below sees this new object.
                        fragment.selectedIdea = newIdea;

                        androidx.appcompat.b_2.N(selectedAssets.getAssetId(), androidReference, false);

                        MyIdeaColors mergedIdeas = new MyIdeaColors();
                        // The colour record takes its idea id from the fragment's field, whereas
                        // the idea built above uses the id given to this callback.
                        mergedIdeas.setMyIdeaNameId(fragment.ideaId);
                        mergedIdeas.setSpaceId(spaceId);
                        mergedIdeas.setCollectionId(reference);
                        mergedIdeas.setName(selectedAssets.getName());
                        mergedIdeas.setRef_uid(selectedAssets.getRef());
                        mergedIdeas.setType(selectedAssets.getType());
                        mergedIdeas.setAssetId(selectedAssets.getAssetId());
                        mergedIdeas.setCreatedAssetDate(selectedAssets.getCreatedAssetDate());
                        mergedIdeas.setModifiedAssetDate(selectedAssets.getModifiedAssetDate());
                        mergedIdeas.setTimeStamp(TimeUtils.now());
                        MyIdeaName selectedIdea = fragment.selectedIdea;
                        if (selectedIdea != null) {
                            androidx.appcompat.b_2.S("Color", uid, fragment.pendingColors.get(i).getPrimaryLabel(),
                                    selectedIdea.getIdeaName(), "", 0, androidx.appcompat.c_2.p(fragment.getContext(), "firebase_currency_text"));

                            AdjustTracker.trackAddToWishlist();
                            // Analytics that needs a context runs only while the fragment is
                            // attached; the other tracking calls around it run either way.
                            if (fragment.checkIfFragmentAttached(fragment.getContext())) {
                                String idea = AnalyticsManager.getSku(fragment.getContext(),
                                        uid);
                                List<AnalyticsManager.AnalyticsEvent> analyticsEvents = Collections.
                                        singletonList(new AnalyticsManager.AnalyticsEvent(idea, 1));
                                AnalyticsManager analyticsManager = AnalyticsManager.getInstance(fragment.getContext());
                                Context context = fragment.getContext();
                                String primaryLabel = fragment.pendingColors.get(i).getPrimaryLabel();
                                String ideaName = selectedIdea.getIdeaName();
                                analyticsManager.getClass();
                                AnalyticsManager.logAddToIdea(context,
                                        analyticsEvents,
                                        primaryLabel,
                                        ideaName);
                            }
                            com.google.firebase.b_2.k("Color to Idea", "Click",
                                    fragment.pendingColors.get(i).getPrimaryLabel());
                            // The colour record built above goes to the idea insert, keyed by the
                            // idea id, the colour uid and its collection id.
                            Observable ideaSaveObservable = fragment.ideasViewModel.insertMyIdea(selectedIdea.getIdeaId(), uid, reference, mergedIdeas);
                            Completable colorSaveCompletable = fragment.scannerViewModel.setFavoriteColour(fragment.pendingColors.get(i).getUid(),
                                    fragment.pendingColors.get(i).getCollectionId());
                            // Concat subscribes to the favourite-colour completable only after the
                            // idea insert completes, so the colour is marked only once the idea
                            // colour is stored. An error in either part skips the rest and goes to
                            // the error consumer.
                            Observable colorSaveObservable =
                                    Observable.concat(ideaSaveObservable,
                                            colorSaveCompletable.toObservable());
                            // The consumer gets the pending-colour index i and runs for each item
                            // the insert emits; the completable part emits none.
                            ColorSaveAllConsumer ideaSaveAction = new ColorSaveAllConsumer(fragment, i, selectedIdea);
                            ErrorConsumer colorSaveAction = new ErrorConsumer(8);
                            io.reactivex.disposables.Disposable ideaSaveSubscriber = colorSaveObservable.subscribe(ideaSaveAction, colorSaveAction);
                            // Kept with the fragment's other disposables so this save can be
                            // disposed together with them.
                            fragment.disposables.add(ideaSaveSubscriber);
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Only HTTP failures are reported, with their status code; any other throwable is dropped.
        if (e instanceof HttpException) {
            androidx.appcompat.b_2.Q(((HttpException) e).code(), "new_idea_asset_color_api_error", e.getMessage());
        }
    }
}
