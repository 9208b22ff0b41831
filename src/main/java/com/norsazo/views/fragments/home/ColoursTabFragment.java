/*
 * Tab container for the colours section. onCreate makes a ColourHomeFragment the tab's root, with
 * FLOW_INITIATOR "home", while getTitle and getLayoutResId supply the tab text and drawable.
 * onRootFragmentShown hands launch arguments to the root. If this tab's own arguments name a
 * non-empty launch_page, they are passed on as they are; otherwise a fresh bundle with an empty
 * launch_page is used.
 */
package com.norsazo.views.fragments.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.norsazo.databinding.ColorHomeBinding;
import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourHomeFragment;

public class ColoursTabFragment extends BaseChildFragment {

    @Override
    public int getLayoutResId() {
        return R.drawable.bottom_menu_colours;
    }

    @Override
    public String getTitle(MainActivity host) {
        return androidx.appcompat.c_2.p(getContext(), "mainmenu_Colours");
    }

    @Override
    public int getTitleResId() {
        return 2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootFragment = new ColourHomeFragment();
        Bundle args = new Bundle();
        args.putString("FLOW_INITIATOR", "home");
        rootFragment.setArguments(args);
    }

    @Override
    public void onRootFragmentShown() {
        Bundle arguments = new Bundle();

        // Example: a launch_page of "" or no launch_page gives length 0, so the defaults are
        // built; launch_page "x" forwards the tab's whole argument bundle.
        if (getArguments() != null &&
                getArguments().getString("launch_page", "").length() > 0) {
            arguments = getArguments();
        } else {
            arguments.putString("FLOW_INITIATOR", "home");
            arguments.putString("launch_page", "");
        }

        rootFragment.setArguments(arguments);
        ColourHomeFragment colourHomeFragment = (ColourHomeFragment) rootFragment;
        ColorHomeBinding colourBinding = colourHomeFragment.binding;
        // openLaunchPage is scheduled only once the root has inflated its view. Posting to the
        // content view defers the call to a later main-thread message.
        if (colourBinding != null) {
            View contentView = colourBinding.getRoot();
            if (contentView != null) {
                Bundle launchArguments = arguments;
                contentView.post(() -> colourHomeFragment.openLaunchPage(launchArguments));
            }
        }
    }
}
