/*
 * A click listener that dismisses its AlertDialog and then removes that dialog from
 * BottomSheetManager. Action 0 and every other action value take this same path.
 */
package com.norsazo.views.fragments.colours;

import android.app.AlertDialog;
import android.view.View;

import app.consent.support.BottomSheetManager;

public final class DialogDismissListener2 implements android.view.View.OnClickListener {
    public final android.app.AlertDialog dialog;
    /**
     * The code chosen by the creator; in onClick each value leads to the same dismiss-and-remove
     * steps.
     */
    public final int action;

    public DialogDismissListener2(android.app.AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            default:
                dialog.dismiss();
                BottomSheetManager.getInstance().removeDialog(dialog);
                break;
            case 0:
                dialog.dismiss();
                BottomSheetManager.getInstance().removeDialog(dialog);
                break;
        }
    }
}
