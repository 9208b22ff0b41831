/*
 * Moves the onboarding forward or back by swapping which step view of TooltipFragment's binding is
 * visible; the chain is view2, view5, view3, view1, then baseView.
 */
package com.norsazo.views.fragments;

import android.view.View;

// Buttons of the first onboarding tooltip (visualizer): kind 1 next -> product colour tip, kind 0 back -> login tooltip.
public final class FirstTipClickListener implements View.OnClickListener {
    public final TooltipFragment fragment;
    public final int kind;

    public FirstTipClickListener(TooltipFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Only view5 is hidden, so any other step left visible stays shown alongside the
                // new one.
                fragment.binding.view5.setVisibility(View.GONE);
                fragment.binding.view2.setVisibility(View.VISIBLE);
                return;
            case 1:
                fragment.binding.view5.setVisibility(View.GONE);
                fragment.binding.view3.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }
}
