/*
 * Builds a fresh OrderHistoryPagingSource each time invoke is called, giving it the context, the
 * view model's network client and the callback wrapped in a delegate.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.content.Context;

import com.norsazo.utils.orderhistory.OrderHistoryPagingSource;
import com.norsazo.views.fragments.myorders.OrderHistoryCallback;

import kotlin.jvm.functions.Function0;

public final class OrderHistoryFactory implements Function0 {
    public final OrderHistoryPagingSource.OrderHistoryCallback callback;
    public final OrderHistoryViewModel viewModel;
    public final Context context;

    public OrderHistoryFactory(OrderHistoryViewModel orderHistoryViewModel, Context context, OrderHistoryCallback orderHistoryCallback) {
        this.viewModel = orderHistoryViewModel;
        this.context = context;
        this.callback = orderHistoryCallback;
    }

    @Override
    public final Object invoke() {
        // A new source and a new delegate are made on every call, so no paging state carries over
        // between invocations, and networkClient is read at that moment.
        return new OrderHistoryPagingSource(this.context, this.viewModel.networkClient, new OrderHistoryViewModel.OrderHistoryListenerDelegate(this.callback));

    }


}
