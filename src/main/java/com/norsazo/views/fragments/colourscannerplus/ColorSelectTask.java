package com.norsazo.views.fragments.colourscannerplus;

import io.reactivex.functions.Action;

/**
 * Counts the colour at {@code colorIndex} as saved and adds it to the pending colours.
 */
public final class ColorSelectTask implements Action {
    public final ChooseImageFragment fragment;
    public final int colorIndex;

    public ColorSelectTask(ChooseImageFragment colourScannerFragment, int colorIndex) {
        fragment = colourScannerFragment;
        this.colorIndex = colorIndex;
    }

    @Override
    public final void run() {
        ChooseImageFragment colourScannerFragment = fragment;
        int colorIndex = this.colorIndex;
        // The count and the list grow together. AssetSaveTask uploads once savedCount plus
        // pendingCount reaches five. An index outside selectedColors throws.
        colourScannerFragment.savedCount++;
        colourScannerFragment.pendingColors.add(colourScannerFragment.selectedColors.get(colorIndex));
    }
}
