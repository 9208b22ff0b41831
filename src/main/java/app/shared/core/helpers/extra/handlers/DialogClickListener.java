/*
 * Handles a click, for kind 9 only, by calling close on its CookieAlertDialog target; any other
 * kind ignores the click.
 */
package app.shared.core.helpers.extra.handlers;

import android.view.View;

import com.norsazo.framework.base.CookieAlertDialog;

// Close lambda of the cookie alert.
public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The cast happens only for kind 9, so other kinds may hold any target.
            case 9:
                ((CookieAlertDialog) target).close();
                return;
            default:
                return;
        }
    }
}
