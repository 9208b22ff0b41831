/*
 * Finishes one colour's save in a batch. It advances the fragment's shared lastTouchIndex counter,
 * closes any open bottom sheet, and logs a "saved_color" event keyed by that colour's uid. Once
 * the counter equals the number of pending colours, it shows the added toast for the idea.
 */
package com.norsazo.views.fragments.colourscannerplus;

import app.bundles.BundleFactory;

import android.os.Bundle;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.entity.myidea.MyIdeaName;

import io.reactivex.functions.Consumer;

/**
 * Runs after one colour of the multi-colour save was stored:
 * -> dismisses the bottom sheet
 * -> logs the save to analytics
 * -> after the last pending colour, reports the idea
 */
public final class ColorSaveAllConsumer implements Consumer {
    public final ChooseImageFragment fragment;
    public final int colorIndex;
    public final MyIdeaName idea;

    public ColorSaveAllConsumer(ChooseImageFragment colourScannerFragment, int colorIndex, MyIdeaName idea) {
        fragment = colourScannerFragment;
        this.colorIndex = colorIndex;
        this.idea = idea;
    }

    @Override
    public final void accept(Object obj) {
        ChooseImageFragment colourScannerFragment = fragment;
        int i = colorIndex;
        MyIdeaName myIdeaName = idea;
        // The increment comes before the size check, so the call that brings the counter up to the
        // count shows the toast.
        colourScannerFragment.lastTouchIndex++;
        com.google.android.material.bottomsheet.BottomSheetDialogFragment i_2;
        if ((i_2 = colourScannerFragment.bottomSheet) != null) {
            i_2.dismiss();
        }
        // colorIndex must be a valid index into pendingColors.
        Bundle bundle = BundleFactory.createBundle("item_id", fragment.pendingColors.get(i).getUid(), "content_type", "colour_save");
        AnalyticsHelper.getInstance().logEvent(bundle, "saved_color");

        // With three pending colours and the counter at 2 before this call, it becomes 3 and the
        // toast appears.
        if (colourScannerFragment.lastTouchIndex == colourScannerFragment.pendingColors.size()) {
            colourScannerFragment.showAddedToast(myIdeaName);
        }
    }
}
