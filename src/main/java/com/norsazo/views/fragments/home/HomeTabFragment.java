/*
 * Tab container whose root is HomeFragment, with the Home tab's title and drawable. Back presses
 * work on the child back stack. With more than one entry, the visible child in childContainer
 * handles the press if it is a BaseFragment; otherwise the top entry is popped. With one entry or
 * none, the activity finishes.
 */
package com.norsazo.views.fragments.home;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;

public class HomeTabFragment extends BaseChildFragment {

    @Override
    public boolean onBackPressed() {
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            Fragment fragmentToDeal = getChildFragmentManager().findFragmentById(binding.childContainer.getId());
            if (fragmentToDeal != null && fragmentToDeal instanceof BaseFragment){
                ((BaseFragment)fragmentToDeal).onBackPressed();
            }else {
                getChildFragmentManager().popBackStackImmediate();
            }

        } else {
            getActivity().finish();
        }
        // Returning true on every path tells the caller the press was handled.
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.drawable.bottom_menu_home;
    }

    @Override
    public String getTitle(MainActivity host) {
        return androidx.appcompat.c_2.p(host, "mainmenu_Home");
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootFragment = new HomeFragment();
    }
}
