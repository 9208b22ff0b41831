/*
 * Waits for the drawer to finish closing, then navigates the activity to destination 2 with the
 * stored bundle. It then removes itself, so each registration causes exactly one navigation.
 */
package com.norsazo.views.activities;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;

public final class DrawerCloseListener extends DrawerLayout.SimpleDrawerListener {

    public final Bundle bundle;
    public final DrawerLayout drawerLayout;
    public final MainActivity activity;

    public DrawerCloseListener(Bundle bundle, DrawerLayout drawerLayout, MainActivity activity) {
        this.activity = activity;
        this.bundle = bundle;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final void onDrawerClosed(android.view.View drawerView) {
        // The bundle captured at construction is forwarded unchanged.
        activity.navigate(2, bundle);
        // the listener runs once and then unregisters itself
        drawerLayout.removeDrawerListener(this);
    }
}
