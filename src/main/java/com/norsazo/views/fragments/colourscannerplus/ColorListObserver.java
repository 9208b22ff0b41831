/*
 * Receives palette colour lists and stores each one in the fragment's static palette. Once a
 * non-empty list arrives, it enables sampling and samples every seed, provided the scaled photo is
 * ready. Errors and completion change nothing.
 */
package com.norsazo.views.fragments.colourscannerplus;

import com.norsazo.utils.AppUtils;

import java.util.List;

public final class ColorListObserver extends io.reactivex.observers.DisposableObserver {
    public final ChooseImageFragment fragment;

    public ColorListObserver(ChooseImageFragment chooseImageFragment) {
        fragment = chooseImageFragment;
    }

    @Override
    public final void onNext(Object nextPaletteRef) {
        // Keep the received colours in the shared static list
        ChooseImageFragment.paletteColors = (List) nextPaletteRef;
        // A null or empty list still replaces the static palette, but it leaves sampling
        // unchanged.
        if (!AppUtils.isCollectionNullOrEmpty(ChooseImageFragment.paletteColors)) {
            ChooseImageFragment colourScannerFragment = fragment;
            colourScannerFragment.samplingEnabled = true;
            // Only once the scaled photo exists, sample colours on each seed
            if (colourScannerFragment.workingBitmap != null) {
                ChooseImageFragment.sampleAllSeeds(colourScannerFragment);
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
