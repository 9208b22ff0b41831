/*
 * Only id 4 acts, dismissing the held CustomInfoDialog; any other id leaves the click without
 * effect.
 */
package app.consent.sdk.core.common.listeners;

import android.view.View;

import com.norsazo.framework.base.CustomInfoDialog;

/**
 * Click actions of MainActivity's info dialog (id selects the action).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int id;

    public DialogClickListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        // The target is cast only inside this branch, so other ids may hold any object.
        if (id == 4) {
            ((CustomInfoDialog) target).dismiss();
        }
    }
}
