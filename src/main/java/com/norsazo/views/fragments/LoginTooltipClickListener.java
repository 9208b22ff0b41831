package com.norsazo.views.fragments;

import android.view.View;
import com.norsazo.views.activities.MainActivity;

// Buttons of the login tooltip: kind 0 next -> first onboarding tip on the first launch, else ends it; kind 1 close ends the first launch.
public final class LoginTooltipClickListener implements View.OnClickListener {
    public final TooltipFragment fragment;
    public final int kind;

    public LoginTooltipClickListener(TooltipFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) fragment.requireActivity();
                if (activity.preferences.getBoolean("is_first_time", true)) {
                    fragment.binding.view2.setVisibility(View.GONE);
                    fragment.binding.view5.setVisibility(View.VISIBLE);
                } else {
                    activity.completeFirstLaunch();
                }
                return;
            case 1:
                ((MainActivity) fragment.requireActivity()).completeFirstLaunch();
                return;
            default:
                return;
        }
    }
}
