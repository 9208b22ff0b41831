/*
 * Handles the result of adding a product to the cart. On success, it stores the cart's line-item
 * count, logs the add through the fragment and AdjustTracker, and shows a success dialog whose
 * button callback is a ClickCallback. When an activity is attached and feedback is enabled, it
 * also stores an "addToCart" campaign on MainActivity. On failure, it shows an error dialog with a
 * single button wired to a ClickAction.
 */
package com.norsazo.views.fragments.products;

import android.view.View;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.views.activities.MainActivity;

import app.listeners2.ClickAction;
import app.listeners2.ClickCallback;

public final class ShoppingCartAddFallbackObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final ProductDetailsFragment fragment;

    @Override
    public final void onSuccess(Object v) {
        ShoppingCart cart = (ShoppingCart) v;
        // The stored value is the number of line items, not the total quantity; two lines of three
        // tins each store 2.
        this.fragment.sharedPreferences.setInt("total_line_items", cart.getLineItems().size());
        ProductDetailsFragment.logAddToCartEvent(this.fragment, cart);
        com.norsazo.utils.AdjustTracker.trackAddToCart();
        ProductDetailsFragment.showCartDialog(
            this.fragment,
            androidx.appcompat.c_2.p(this.fragment.getContext(), "tooltips_akzo_products_productdetails_addtocartsuccesstitle"),
            androidx.appcompat.c_2.p(this.fragment.getContext(), "ecommerce_view_cart_title"),
            androidx.appcompat.c_2.p(this.fragment.getContext(), "ecommerce_continue_shopping_msg"),
            new ClickCallback(this, 22));

        MainActivity mainActivity = (MainActivity) this.fragment.getActivity();
        // Casting null is allowed, so a detached fragment simply skips the campaign step.
        if (mainActivity != null && fragment.configHelper.isFeedbackEnabled()) {
            ((MainActivity) this.fragment.getActivity()).lorroviaUtils.storeCampaign("addToCart");
        }
    }

    @Override
    public final void onError(Throwable e) {
        String TAG = ProductDetailsFragment.TAG;
        e.getMessage();
        this.fragment.errorDialogHelper.showDialog(
            this.fragment.getContext(),
            androidx.appcompat.c_2.p(this.fragment.getActivity(), "ecommerce_product_add_to_cart_failed_msg"));
        // The button is set up after showDialog, so errorDialogHelper must already expose it once
        // the dialog is shown.
        this.fragment.errorDialogHelper.positiveButton.setOnClickListener(
            new ClickAction(
                this, 17));
        this.fragment.errorDialogHelper.positiveButton.setText(
            androidx.appcompat.c_2.p(this.fragment.getContext(), "workspace_ok"));
        // Hiding the negative button leaves a single acknowledgement button.
        this.fragment.errorDialogHelper.negativeButton.setVisibility(View.GONE);
    }

    public ShoppingCartAddFallbackObserver(final ProductDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
