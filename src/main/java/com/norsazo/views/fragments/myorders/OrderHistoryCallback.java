/*
 * Receives loading events from the order-history paging source and shows them on
 * MyOrdersFragment's views. The progress layout is shown while a page loads and hidden on every
 * outcome. The empty layout and the item count follow the loaded pagination, and an empty result
 * signs out a user who holds a refresh token.
 */
package com.norsazo.views.fragments.myorders;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.model.orderhistory.OrderHistory;
import com.norsazo.utils.LoginManager;
import com.norsazo.utils.orderhistory.OrderHistoryPagingSource;
import com.norsazo.views.activities.MainActivity;

public final class OrderHistoryCallback implements OrderHistoryPagingSource.OrderHistoryCallback {

    public final MyOrdersFragment fragment;

    public OrderHistoryCallback(MyOrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadStarted() {
        fragment.binding.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadSucceeded() {
        fragment.binding.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed() {
        fragment.binding.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onEmpty() {
        fragment.binding.progressLayout.setVisibility(View.GONE);
        MyOrdersFragment orderFragment = fragment;
        LoginManager manager = LoginManager.getInstance(orderFragment.getContext());
        boolean isUserLogin = manager.hasRefreshToken();
        // The activity is cast to MainActivity, so this path needs the fragment to be hosted by
        // that activity.
        if (isUserLogin) {
            ((MainActivity) orderFragment.getActivity()).signOut();
        }
    }

    @Override
    public void onOrderHistoryLoaded(OrderHistory orderHistory) {
        // The count stays 0 unless pagination reports a positive total. With null pagination, no
        // event is logged and the empty layout is left as it was, yet "0" is still shown. For a
        // total of 7, the label reads "7 " followed by the items text.
        int itemsCount = 0;
        if (orderHistory.getPagination() != null
                && orderHistory.getPagination().getTotalItems() > 0) {
            Bundle bundle = new Bundle();
            AnalyticsHelper.getInstance().logEvent(bundle, "open_order_history_listing");
            itemsCount = orderHistory.getPagination().getTotalItems();
        } else if (orderHistory.getPagination() != null
                && orderHistory.getPagination().getTotalItems() == 0) {
            Bundle emptyBundle = new Bundle();
            AnalyticsHelper.getInstance().logEvent(emptyBundle, "open_empty_screen");
            fragment.binding.emptyOrdersLayout.getRoot().setVisibility(View.VISIBLE);
        }
        SpannableStringBuilder builder =
                new SpannableStringBuilder(String.valueOf(itemsCount));
        builder.append(" ");
        builder.append(androidx.appcompat.c_2.p(fragment.getActivity(), "login_items_text"));
        fragment.binding.totalItemText.setText(builder);
    }
}
