package app.lib.core.ui.views.listeners;

import android.app.Dialog;
import android.view.View;

import app.consent.support.BottomSheetManager;

// Click actions of plain dialogs' buttons (id selects the action).
public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int id;

    public DialogClickListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 8: {
                // OK button of the paint calculator's area tooltip dialog.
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
