/*
 * Forwards a click to one of two ArFragment handlers, passing the clicked view through unchanged.
 * The type code fixed at construction picks the handler.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

public final class ArFragmentActionClickListener implements View.OnClickListener {
    public final int type;
    public final ArFragment fragment;

    public ArFragmentActionClickListener(ArFragment arFragment, int i) {
        this.type = i;
        this.fragment = arFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.onApplyMaskClicked(view);
                return;
            // Any type other than 0, negatives included, falls here.
            default:
                this.fragment.onVideoGuideClick(view);
                return;
        }
    }
}
