/*
 * Handles a click, for kind 15 only, by closing its Dialog target and dropping it from the shared
 * BottomSheetManager; other kinds do nothing.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import app.consent.support.BottomSheetManager;

// OK-button lambda of the "no product found" dialog: closes it.
public final class DialogButtonListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogButtonListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 15: {
                Dialog dialog = (Dialog) target;
                // The dialog is dismissed first and then removed from the BottomSheetManager
                // instance, so after the click the manager no longer holds it.
                dialog.dismiss();
                BottomSheetManager.getInstance().removeDialog(dialog);
                return;
            }
            default:
                return;
        }
    }
}
