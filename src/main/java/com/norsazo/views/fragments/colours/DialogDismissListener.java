/*
 * Click listener that closes its AlertDialog and then removes it from the BottomSheetManager
 * singleton, doing the same as ClickDismissListener and ignoring the clicked view.
 */
package com.norsazo.views.fragments.colours;

import android.app.AlertDialog;
import android.view.View;

import app.consent.support.BottomSheetManager;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogDismissListener(final AlertDialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View ignored) {
        dialog.dismiss();
        BottomSheetManager.getInstance().removeDialog(dialog);
    }
}
