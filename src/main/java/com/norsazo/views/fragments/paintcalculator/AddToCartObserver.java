/*
 * Handles the result of an add-items-to-cart request for PaintCalculatorFragment2, working
 * directly on the fragment's public fields. On success it hides the progress bar and stores the
 * cart's line-item count in preferences. It then logs an analytics add-to-cart event for each
 * pending event that has a price, calls AdjustTracker.trackAddToCart and shows a dialog with two
 * buttons. On failure it hands the error to the fragment's showAddToCartError. The fragment's
 * binding, preferences and dialog must be set up before a result arrives.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.View;
import android.content.Context;

import androidx.appcompat.c_2;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.model.fbevent.AddToCartFBEvent;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.AdjustTracker;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

public final class AddToCartObserver extends DisposableSingleObserver {
    public final PaintCalculatorFragment2 fragment;

    public AddToCartObserver(PaintCalculatorFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        ShoppingCart shoppingCart = (ShoppingCart) obj;
        PaintCalculatorFragment2 paintCalculatorFragment2 = this.fragment;
        paintCalculatorFragment2.binding.includedPanel.progressBar.setVisibility(View.GONE);
        // The count comes from the cart returned by the request, so it replaces any earlier stored
        // value rather than adding to it.
        paintCalculatorFragment2.preferences.setInt("total_line_items", shoppingCart.getLineItems().size());
        ArrayList arrayList = paintCalculatorFragment2.addToCartEvents;
        // A null list, a null entry, or an entry whose friendly price is null or empty is skipped.
        // Example: three events where the second has an empty friendly price give two add-to-cart
        // log calls.
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < paintCalculatorFragment2.addToCartEvents.size(); i++) {
                AddToCartFBEvent addToCartFBEvent = (AddToCartFBEvent) paintCalculatorFragment2.addToCartEvents.get(i);
                if (addToCartFBEvent != null) {
                    String friendlyPrice = addToCartFBEvent.getFriendlyPrice();
                    if (friendlyPrice != null && !friendlyPrice.isEmpty()) {
                        // Currency is taken from the returned cart, not from the event, so every
                        // event in one pass is logged with the same currency.
                        String currency = shoppingCart.getCurrency();
                        AnalyticsManager analyticsManager = AnalyticsManager.getInstance(paintCalculatorFragment2.getContext());
                        Context context = paintCalculatorFragment2.getContext();
                        List<AnalyticsManager.AnalyticsEvent> fbContentList = addToCartFBEvent.getFbContentList();
                        String productName = addToCartFBEvent.getProductName();
                        double price = addToCartFBEvent.getPrice();
                        AnalyticsManager.logAddToCart(context, fbContentList, productName, price, currency);
                    }
                }
            }
        }
        AdjustTracker.trackAddToCart();
        shoppingCart.getLineItems().size();
        String successTitle = c_2.p(paintCalculatorFragment2.getContext(), "tooltips_akzo_products_productdetails_addtocartsuccesstitle");
        String viewCartTitle = c_2.p(paintCalculatorFragment2.getContext(), "ecommerce_view_cart_title");
        String continueShoppingTitle = c_2.p(paintCalculatorFragment2.getContext(), "ecommerce_continue_shopping_msg");
        // One listener instance serves both buttons, so telling them apart is left to the listener
        // itself.
        ColorSelectClickListener clickListener = new ColorSelectClickListener(paintCalculatorFragment2, 1);
        // The dialog is shown first and its buttons are configured afterwards, the same order
        // showAddToCartError uses.
        paintCalculatorFragment2.dialog.showDialog(paintCalculatorFragment2.getContext(), successTitle);
        paintCalculatorFragment2.dialog.positiveButton.setOnClickListener(clickListener);
        paintCalculatorFragment2.dialog.negativeButton.setOnClickListener(clickListener);
        paintCalculatorFragment2.dialog.positiveButton.setText(viewCartTitle);
        paintCalculatorFragment2.dialog.negativeButton.setText(continueShoppingTitle);
    }

    @Override
    public final void onError(Throwable th) {
        // Errors get the same handling as any other add-to-cart failure: the fragment hides its
        // progress bar and shows its one-button failure dialog.
        PaintCalculatorFragment2 paintCalculatorFragment2 = this.fragment;
        int requestCode = PaintCalculatorFragment2.requestCode;
        paintCalculatorFragment2.showAddToCartError(th);
    }
}
