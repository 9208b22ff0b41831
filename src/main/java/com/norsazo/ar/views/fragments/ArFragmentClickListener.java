/*
 * Forwards a click to one of two ArFragment handlers, passing the clicked view along. The type
 * code set at construction picks which one runs.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

public final class ArFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final ArFragment fragment;

    public ArFragmentClickListener(ArFragment arFragment, int i) {
        this.type = i;
        this.fragment = arFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.onDeeplinkAlertMoreColorsClick(view);
                return;
            // Every code other than 0 reaches onGalleryPickSecondaryClick, so an unexpected code
            // still triggers a handler.
            default:
                this.fragment.onGalleryPickSecondaryClick(view);
                return;
        }
    }
}
