/*
 * Handles key events on the preference center dialog. On the back key it dismisses the owner and
 * removes it from BottomSheetManager's dialogs. It always returns false, so the event is not
 * consumed and default handling still runs.
 */
package com.norsazo.views.fragments.onetrust;

import app.consent.support.BottomSheetManager;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BannerKeyListener implements DialogInterface.OnKeyListener {
    public final PreferenceCenterFragment owner;
    public BannerKeyListener(PreferenceCenterFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        PreferenceCenterFragment owner = this.owner;
        if (i == KeyEvent.KEYCODE_BACK) {
            owner.dismiss();

            BottomSheetManager.getInstance().removeDialog(owner);
        }
        return false;
    }
}
