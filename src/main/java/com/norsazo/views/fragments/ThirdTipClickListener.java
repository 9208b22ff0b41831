/*
 * Steps the onboarding from the view1 tip by hiding it and revealing view3 before it or baseView
 * after it.
 */
package com.norsazo.views.fragments;

import android.view.View;

// Buttons of the third onboarding tooltip (inspiration): kind 1 next -> ideas tip, kind 0 back -> product colour tip.
public final class ThirdTipClickListener implements View.OnClickListener {
    public final TooltipFragment fragment;
    public final int kind;

    public ThirdTipClickListener(TooltipFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any other kind returns without changing visibility.
        switch (kind) {
            case 0:
                fragment.binding.view1.setVisibility(View.GONE);
                fragment.binding.view3.setVisibility(View.VISIBLE);
                return;
            case 1:
                fragment.binding.view1.setVisibility(View.GONE);
                // Moving on from view1 reveals baseView, not another tip view, so this is where
                // the tip chain ends.
                fragment.binding.baseView.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }
}
