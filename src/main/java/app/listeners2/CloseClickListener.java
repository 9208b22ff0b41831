/*
 * Handles a click by closing the AddToCartDialog held as target, but only when the listener was
 * built with kind 3; any other kind leaves the click without effect.
 */
package app.listeners2;

import android.view.View;

import com.norsazo.framework.base.AddToCartDialog;

// Close-button lambda of the add-to-cart dialog.
public final class CloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The target is cast only inside this branch, so other kinds accept any object.
            case 3:
                ((AddToCartDialog) target).dismissDialog();
                return;
            default:
                return;
        }
    }
}
