/*
 * Merged click listener where kind selects the action and target, with an optional payload,
 * supplies what it acts on. Kind 4 closes an alert, 6 passes a store to a ConnectionDropListener,
 * 8 discards profile edits, and 16 forwards to the store filter's own onClick. Other kinds do
 * nothing.
 */
package app.listeners2;

import android.view.View;

import app.connection.ConnectionDropListener;

import com.norsazo.entity.stores.Store;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.views.fragments.stores.StoreFilterFragment;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;

// Merged click lambdas (store filter close, store pick, alert close button, profile discard-changes); kind selects the lambda.
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * This constructor leaves payload null, so it suits kinds 4 and 16, which read only target.
     * Kinds 6 and 8 read payload, so they take it from the three-argument form.
     */
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = null;
    }

    public ActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                // close button of CustomAlertDialog.showMessageWithAction
                ((CustomAlertDialog) target).dismissDialog();
                return;
            case 6:
                ((ConnectionDropListener) target).onStoreSelected((Store) payload);
                return;
            case 8: {
                // "continue without saving" of the profile screen: drop the edits
                UserProfileFragment fragment = (UserProfileFragment) target;
                ((CustomAlertDialog) payload).dismissDialog();
                // Clearing the editing flag, restoring secondName from firstName, and disabling
                // the field and the save button return the screen to its non-editing state.
                fragment.editing = false;
                fragment.contentBinding.secondName.setText(fragment.firstName);
                fragment.setNameFieldEnabled(false);
                fragment.setSaveEnabled(false);
                return;
            }
            case 16:
                ((StoreFilterFragment) target).onClick(view);
                return;
            default:
                // 7: profile photo viewer (body not recovered)
                return;
        }
    }
}
