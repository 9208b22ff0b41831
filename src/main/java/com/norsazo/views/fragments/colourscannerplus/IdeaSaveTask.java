/*
 * Adds the selected colour at colorIndex to an idea. It first logs tracking and analytics events,
 * then inserts the idea colour and marks the colour as a favourite, in that order. Each emitted
 * item goes to ColorSaveConsumer and errors go to MarketDataErrorHandler, and the subscription is
 * kept with the fragment's disposables. A null idea leads to no save.
 */
package com.norsazo.views.fragments.colourscannerplus;

import android.content.Context;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.datamigrators.MarketDataErrorHandler;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.utils.AdjustTracker;

import io.reactivex.functions.Action;
import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

/**
 * Adds the colour at {@code colorIndex} to the given idea, logs the analytics events and saves the colour.
 */
public final class IdeaSaveTask implements Action {
    public final ChooseImageFragment fragment;
    public final MyIdeaName idea;
    public final String spaceId;
    public final String collectionId;
    public final int colorIndex;

    public IdeaSaveTask(ChooseImageFragment colourScannerFragment, MyIdeaName myIdeaName, String spaceId, String collectionId, int colorIndex) {
        fragment = colourScannerFragment;
        idea = myIdeaName;
        this.spaceId = spaceId;
        this.collectionId = collectionId;
        this.colorIndex = colorIndex;
    }

    @Override
    public final void run() {
        ChooseImageFragment colourScannerFragment = fragment;
        MyIdeaName myIdeaName = idea;
        String spaceId = this.spaceId;
        String collectionId = this.collectionId;
        int colorIndex = this.colorIndex;
        // With no idea there is nothing to add to, so this branch saves nothing.
        if (myIdeaName == null) {
            int i1 = ChooseImageFragment.imageWidth;
            colourScannerFragment.getClass();
        } else {
            String collectedColor = colourScannerFragment.selectedColors.get(colorIndex).getPrimaryLabel();
            String ideaName = myIdeaName.getIdeaName();
            androidx.appcompat.b_2.S("Color", spaceId, collectedColor, ideaName, "", 0,
                    androidx.appcompat.c_2.p(colourScannerFragment.getContext(), "firebase_currency_text"));
            AdjustTracker.trackAddToWishlist();
            // Context-based analytics runs only while the fragment is attached.
            if (colourScannerFragment.checkIfFragmentAttached(colourScannerFragment.getContext())) {
                String currentSku = AnalyticsManager.getSku(colourScannerFragment.getContext(), spaceId);
                List<AnalyticsManager.AnalyticsEvent> eventsList = Collections.singletonList(new AnalyticsManager.AnalyticsEvent(currentSku, 1));
                AnalyticsManager analyticsManager = AnalyticsManager.getInstance(colourScannerFragment.getContext());
                Context context2 = colourScannerFragment.getContext();
                String collectedColorName = colourScannerFragment.selectedColors.get(colorIndex).getPrimaryLabel();
                String ideaName2 = myIdeaName.getIdeaName();
                analyticsManager.getClass();
                AnalyticsManager.logAddToIdea(context2, eventsList, collectedColorName, ideaName2);
            }
            com.google.firebase.b_2.k("Color to Idea", "Click", colourScannerFragment.selectedColors.get(colorIndex).getPrimaryLabel());
            // Unlike AssetResponseCallback, no colour record is passed here, and the value held in
            // spaceId goes where that callback passes the colour uid.
            Observable ideaSaveObservable = colourScannerFragment.ideasViewModel.insertMyIdea(myIdeaName.getIdeaId(), spaceId, collectionId, null);
            Completable colorSaveCompletable = colourScannerFragment.scannerViewModel.setFavoriteColour(colourScannerFragment.selectedColors.get(colorIndex).getUid(), colourScannerFragment.selectedColors.get(colorIndex).getCollectionId());
            // Concat subscribes to the favourite-colour save only after the idea insert completes;
            // an error in the insert skips the favourite save.
            Observable colorSaveObservable = Observable.concat(ideaSaveObservable,
                    colorSaveCompletable.toObservable());
            // ColorSaveConsumer increments savedCount for each item the insert emits; the
            // completable part emits none.
            ColorSaveConsumer ideaSaveAction = new ColorSaveConsumer(colourScannerFragment, colorIndex, myIdeaName);
            io.reactivex.disposables.Disposable colorSaveAction = colorSaveObservable.subscribe(ideaSaveAction, new MarketDataErrorHandler(7));
            // Kept with the fragment's disposables so the save can be disposed together with the
            // others.
            colourScannerFragment.disposables.add(colorSaveAction);
        }
    }
}
