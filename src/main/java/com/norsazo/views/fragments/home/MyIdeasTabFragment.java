/*
 * Tab container for the ideas section. onCreate makes a new MyIdeasFragment the tab's root. The
 * overrides give the tab its drawable, its title from c_2.p with key
 * mainmenu_bottomNavBar_MyIdeas, and 3 from getTitleResId; across the four tab classes this value
 * runs from 0 to 3.
 */
package com.norsazo.views.fragments.home;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;

public class MyIdeasTabFragment extends BaseChildFragment {

    @Override
    public int getLayoutResId() {
        return R.drawable.bottom_menu_idea;
    }

    @Override
    public String getTitle(MainActivity host) {
        return androidx.appcompat.c_2.p(getContext(), "mainmenu_bottomNavBar_MyIdeas");
    }

    @Override
    public int getTitleResId() {
        return 3;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootFragment = new MyIdeasFragment();
    }
}
