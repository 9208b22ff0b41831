/*
 * Forwards a click to one of three ArFragment handlers, chosen by the type code fixed at
 * construction. The clicked view is passed along unchanged.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

public final class ArFragmentTapListener implements View.OnClickListener {
    public final int type;
    public final ArFragment fragment;

    public ArFragmentTapListener(ArFragment arFragment, int i) {
        this.type = i;
        this.fragment = arFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.onCaptureImageClicked(view);
                return;
            case 1:
                this.fragment.onDebugClick(view);
                return;
            // Codes other than 0 and 1, negatives included, all land on onSaveIdeaClick.
            default:
                this.fragment.onSaveIdeaClick(view);
                return;
        }
    }
}
