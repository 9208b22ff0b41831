/*
 * Configures the preference center sheet once its dialog is shown. It stores the dialog, the
 * design_bottom_sheet container and that container's behavior on the owner, makes the sheet full
 * screen height and expanded, then turns off cancel and outside-touch cancel and attaches the back
 * key and sheet state handlers. The owner's fields are only set after this listener has run.
 */
package com.norsazo.views.fragments.onetrust;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.norsazo.nl.flexa.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BannerShowListener implements DialogInterface.OnShowListener {
    public final PreferenceCenterFragment owner;
    public BannerShowListener(PreferenceCenterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(final DialogInterface dialog) {
        PreferenceCenterFragment owner = this.owner;

        owner.behaviorCallback = (BottomSheetDialog) dialog;

        owner.containerLayout = owner.behaviorCallback.findViewById(R.id.design_bottom_sheet);

        owner.bottomSheetBehavior = BottomSheetBehavior.from(owner.containerLayout);

        // Stretch the sheet to the full screen height
        ViewGroup.LayoutParams layoutParams = owner.containerLayout.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) owner.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Uses the display height in pixels, e.g. 2400 on a 1080x2400 screen, so the sheet fills
        // the whole screen.
        int height = displayMetrics.heightPixels;
        if (layoutParams != null) {
            layoutParams.height = height;
        }
        // setLayoutParams is needed for the new height to take effect in the next layout pass.
        owner.containerLayout.setLayoutParams(layoutParams);
        owner.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Reset bottom sheet
        owner.containerLayout = owner.behaviorCallback.findViewById(R.id.design_bottom_sheet);
        owner.bottomSheetBehavior = BottomSheetBehavior.from(owner.containerLayout);

        owner.behaviorCallback.setCancelable(false);
        owner.behaviorCallback.setCanceledOnTouchOutside(false);

        // Peek height is the container's last measured height, so a collapsed sheet still shows as
        // much as was measured.
        owner.bottomSheetBehavior.setPeekHeight(owner.containerLayout.getMeasuredHeight());

        owner.behaviorCallback.setOnKeyListener(new BannerKeyListener(owner));

        // All of the logic behind canceling bottom sheet
        owner.bottomSheetBehavior.setBottomSheetCallback(new BannerSheetCallback(owner));
    }
}
