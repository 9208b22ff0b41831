/*
 * Closes dialogs on click: kind 7 closes a CustomAlertDialog through its own dismissDialog, kind 9
 * dismisses a plain Dialog and drops it from the BottomSheetManager; other kinds do nothing.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import app.consent.support.BottomSheetManager;
import com.norsazo.framework.base.CustomAlertDialog;

// Close-button lambdas of the app's alert dialogs.
public final class DismissClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DismissClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7:
                ((CustomAlertDialog) target).dismissDialog();
                return;
            case 9: {
                // For kind 9 the target must be an android Dialog; it is dismissed before it is
                // removed from the manager.
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                BottomSheetManager.getInstance().removeDialog(dialog);
                return;
            }
            default:
                return;
        }
    }
}
