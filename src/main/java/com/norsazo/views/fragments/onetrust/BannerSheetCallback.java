/*
 * Watches the preference center's bottom sheet. Once the sheet reaches STATE_HIDDEN, for example
 * after being dragged down, it calls dismissWithResult(2) on the owner; slide offsets are ignored.
 */
package com.norsazo.views.fragments.onetrust;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BannerSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final PreferenceCenterFragment owner;
    public BannerSheetCallback(PreferenceCenterFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSlide(View view, float slideOffset) {
    }

    @Override
    public void onStateChanged(View view, int i) {
        if (i == BottomSheetBehavior.STATE_HIDDEN) {
            owner.dismissWithResult(2);
        }
    }
}
