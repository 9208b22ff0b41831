/*
 * For kind 14, closes the idea detail fragment's note dialog and removes it from the
 * BottomSheetManager registry so that a later dismiss-all skips it; every other kind is ignored.
 */
package app.common.core.base.ui.listeners;

import android.view.View;

import app.consent.support.BottomSheetManager;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;

// Cancel-button lambda of the idea screen's note dialog: closes it.
public final class DialogCancelClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogCancelClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 14: {
                IdeaDetailFragment fragment = (IdeaDetailFragment) target;
                // The fragment's noteDialog must already be set when the button is clicked.
                fragment.noteDialog.dismiss();
                BottomSheetManager.getInstance().removeDialog(fragment.noteDialog);
                return;
            }
            default:
                return;
        }
    }
}
