/*
 * Sends a click to the action chosen by kind, casting the stored target to the screen that kind
 * expects; every other kind ignores the click.
 */
package app.listeners2;

import android.view.View;

import com.norsazo.views.fragments.login.LoginSuccessfulFragment;

// Close-icon lambda of the "signed in" dialog: dismisses it.
public final class s0 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public s0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The target must be a LoginSuccessfulFragment here, or the cast throws.
            case 7:
                ((LoginSuccessfulFragment) target).dismiss();
                return;
            default:
                return;
        }
    }
}
