/*
 * Click listener that closes the AlertDialog it was built with and unregisters it from the
 * BottomSheetManager singleton.
 */
package com.norsazo.views.fragments.myideas;

import app.consent.support.BottomSheetManager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;

    /**
     * The type only selects a switch branch, and every branch dismisses the dialog in the same
     * way, so any int value gives the same result.
     */
    public DialogButtonClickListener(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    Dialog dialog = this.dialog;
                    // The dialog is dismissed first and then removed, so the manager stops
                    // tracking it only after it is closed.
                    dialog.dismiss();
                    BottomSheetManager.getInstance().removeDialog(dialog);
                    return;
                }
            case 1:
                {
                    Dialog dialog = this.dialog;
                    dialog.dismiss();
                    BottomSheetManager.getInstance().removeDialog(dialog);
                    return;
                }
            default:
                {
                    Dialog dialog = this.dialog;
                    dialog.dismiss();
                    BottomSheetManager.getInstance().removeDialog(dialog);
                    return;
                }
        }
    }
}
