/*
 * Each time the drawer finishes opening, reports a menu screen view for MainActivity to the
 * analytics helper; no other drawer event is handled.
 */
package com.norsazo.views.activities;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.norsazo.analytics.AnalyticsHelper;

public final class MenuDrawerListener extends DrawerLayout.SimpleDrawerListener {

    @Override
    public final void onDrawerOpened(View drawerView) {
        AnalyticsHelper.getInstance().setScreen(MainActivity.class, "menu");
    }
}
