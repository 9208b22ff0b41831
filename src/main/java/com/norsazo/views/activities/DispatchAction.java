/*
 * One Action class whose kind picks both the target and the work. Kind 0 sends MainActivity to the
 * product list with a deep link error, kind 1 hides the delivery options progress bar, and any
 * other kind hides the shopping cart progress bar. target must be of the type its kind expects, or
 * the cast fails.
 */
package com.norsazo.views.activities;

import android.view.View;
import com.norsazo.views.fragments.shoppingcart.DeliveryOptionsFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

import io.reactivex.functions.Action;

public final class DispatchAction implements Action {
    public final int kind;
    public final Object target;

    public DispatchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Runs when a product lookup completes empty. It selects bottom nav item 1,
                // navigates to screen 3 and shows the product deep link error, the same steps
                // DispatchConsumer kind 0 takes for a product without an id.
                MainActivity activity = (MainActivity) target;
                activity.selectBottomNavItem(1);
                activity.navigate(3, null);
                activity.showError(androidx.appcompat.c_2.p(activity, "errormessages_deeplink_product"));
                break;

            case 1:
                ((DeliveryOptionsFragment) target).binding.progressBinding.progressBar.setVisibility(View.GONE);
                break;

            default:
                ((ShoppingCartFragment) target).binding.loadingLayout.progressBar.setVisibility(View.GONE);
                break;
        }
    }
}
