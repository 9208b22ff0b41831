/*
 * Handles three MainActivity clicks chosen by mode. Mode 0 opens the shopping cart, mode 1 logs a
 * project start event and tells the visible child fragment it is hidden, and any other mode closes
 * the drawer and starts the feedback email.
 */
package com.norsazo.views.activities;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.framework.base.VisibilityListener;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: // Shopping cart click
                // Marks the cart as not opened from the drawer menu, then adds it under the
                // ecommerce_fragment tag.
                this.activity.isNavigatingFromMenu = false;
                androidx.appcompat.b_2.a0("TopNavigationShoppingCart", "TopBar|ShoppingCart");
                this.activity.showChildFragment(new ShoppingCartFragment(), "ecommerce_fragment");
                break;
            case 1: // Project start click
                MainActivity activity = this.activity;

                com.google.firebase.b_2.k("Project Started", "Click", null);

                BaseChildFragment baseChildFragment = activity.currentFragment;

                // isAdded is checked first because getChildFragmentManager throws when the
                // fragment is not attached. The child in childContainer is notified only if it
                // implements VisibilityListener.
                if (baseChildFragment != null && baseChildFragment.isAdded()) {
                    Fragment fragment = baseChildFragment.getChildFragmentManager().findFragmentById(baseChildFragment.binding.childContainer.getId());
                    if (fragment instanceof VisibilityListener) {
                        ((VisibilityListener) fragment).onHidden();
                    }
                }
                break;
            default: // feedback
                // Closes an open drawer before the feedback email is started.
                if (this.activity.binding.drawerLayout.isOpen()) {
                    this.activity.binding.drawerLayout.close();
                }
                this.activity.sendFeedbackEmail();
                break;
        }
    }
}
