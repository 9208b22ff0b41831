/*
 * Steps the onboarding from the view3 tip by hiding it and revealing a neighbouring step view of
 * TooltipFragment's binding.
 */
package com.norsazo.views.fragments;

import android.view.View;

// Buttons of the second onboarding tooltip (product colour): kind 1 next -> inspiration tip, kind 0 back -> visualizer tip.
public final class SecondTipClickListener implements View.OnClickListener {
    public final TooltipFragment fragment;
    public final int kind;

    public SecondTipClickListener(TooltipFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kinds other than 0 and 1 fall to default and leave every view as it is.
        switch (kind) {
            case 0:
                // The binding must be set, since it is read without a null check.
                fragment.binding.view3.setVisibility(View.GONE);
                fragment.binding.view5.setVisibility(View.VISIBLE);
                return;
            case 1:
                fragment.binding.view3.setVisibility(View.GONE);
                fragment.binding.view1.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }
}
