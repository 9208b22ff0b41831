/*
 * Updates the navigation drawer's account section each time the drawer finishes opening, using
 * login state from LoginManager and an e-commerce flag from the bound menu's user settings. Only
 * onDrawerOpened does any work; the slide, state-change and close callbacks are empty. When login
 * is disabled nothing is touched, so the items keep whatever visibility they already had.
 */
package com.norsazo.views;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.norsazo.utils.LoginManager;

public final class DrawerMenuListener implements DrawerLayout.DrawerListener {
    public final NavigationMenu binding;

    /**
     * binding supplies the views to update, the activity used for text lookup and the user
     * settings preferences.
     */
    public DrawerMenuListener(NavigationMenu binding) {
        this.binding = binding;
    }

    @Override
    public void onDrawerOpened(View view) {
        if (LoginManager.getInstance(view.getContext()).isLoginEnabled()) {
            this.binding.accountTitle.setVisibility(View.VISIBLE);
            this.binding.myAccount.setVisibility(View.VISIBLE);
            this.binding.accountTitle.setText(androidx.appcompat.c_2.p(this.binding.activity, "mainmenu_accounttitle"));
            // A stored refresh token picks the label: with one the item offers the user's account,
            // without one it offers sign-in.
            if (LoginManager.getInstance(view.getContext()).getRefreshToken() != null) {
                this.binding.myAccount.setText(androidx.appcompat.c_2.p(this.binding.activity, "login_my_account_text"));
            } else {
                this.binding.myAccount.setText(androidx.appcompat.c_2.p(this.binding.activity, "account_signinbutton"));
            }
            // The orders item is only ever made visible here; a false or missing
            // ecommerceSupported value leaves it as it was.
            if (this.binding.userSettings.preferences.getBoolean("ecommerceSupported", false)) {
                this.binding.myOrders.setVisibility(View.VISIBLE);
                this.binding.myOrders.setText(androidx.appcompat.c_2.p(this.binding.activity, "login_my_orders_text"));
            }
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onDrawerSlide(View drawerView, float v) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }
}
