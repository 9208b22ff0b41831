/*
 * Click listener that dismisses the dialog it was given. With actionType 0 it also removes that
 * dialog from the shared BottomSheetManager instance, and any other value only dismisses it.
 */
package com.norsazo.views.fragments.paintcalculator;

import app.consent.support.BottomSheetManager;

import android.app.Dialog;
import android.view.View;


public final class DialogDismissListener implements View.OnClickListener {
    public final int actionType;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                // Removal from the manager follows the dismissal.
                BottomSheetManager.getInstance().removeDialog(dialog);
                return;
            }
            default: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
            }
        }
    }
}
