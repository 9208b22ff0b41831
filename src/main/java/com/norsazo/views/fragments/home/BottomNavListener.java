/*
 * Forwards bottom-navigation taps to the host MainActivity. It passes the item id to
 * prepareTabSelectAction and returns its result, which tells the navigation view whether to show
 * the item as selected.
 */
package com.norsazo.views.fragments.home;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public MainActivity host;

    public BottomNavListener(MainActivity host) {
        this.host = host;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull final MenuItem item) {
        return host.prepareTabSelectAction(item.getItemId());
    }
}
