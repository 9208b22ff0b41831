/*
 * Adapts a dialog action callback to one of two screens. Type 0 shows ArFragment's login alert
 * with the two captured strings. Any other type toggles a favourite on ColourDetailFragment, but
 * only once login for the captured item id is confirmed.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.views.fragments.colours.ColourDetailFragment;

public final class TransportEventWriter implements ErrorDialogUtils.DialogCallback {
    public final int type;
    public final Object receiver;
    public final Object argument;
    public final Object extra;

    public TransportEventWriter(int type, Object receiver, Object argument, Object extra) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // com.norsazo.utils.ErrorDialogUtils.DialogCallback
    public final void onAction() {
        switch (this.type) {
            case 0:
                ArFragment.showLoginAlertMessage((ArFragment) this.receiver, (String) this.argument, (String) this.extra);
                return;
            default:
                ColourDetailFragment fragment = (ColourDetailFragment) this.receiver;
                String itemId = (String) this.argument;
                // The toggle happens only when ensureLoggedIn returns true; otherwise the action
                // ends with no change.
                if (fragment.session.ensureLoggedIn(fragment.requireActivity(), itemId)) {
                    fragment.toggleFavourite();
                    return;
                }
                return;
        }
    }
}
