package com.norsazo.utils.orderhistory;

import android.content.Context;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import com.norsazo.model.orderhistory.OrderHistory;
import com.norsazo.network.ShoppingCartApi;
import com.norsazo.viewmodels.fragmentviewmodel.OrderHistoryViewModel;


public final class OrderHistoryPagingSource extends androidx.paging.rxjava2.RxPagingSource {

    public final ShoppingCartApi repository;
    public String appName;
    public OrderHistoryCallback callback;
    public Context context;

    public OrderHistoryPagingSource(Context context, ShoppingCartApi repository, OrderHistoryViewModel.LoadCallback callback) {
        this.context = context;
        this.repository = repository;
        this.callback = callback;
        this.appName = "flourishapp";
    }

    @Override
    public final Object getRefreshKey(PagingState state) {
        Integer num = null;
        Integer num2 = state.getAnchorPosition();
        if (num2 != null) {
            int anchorPosition = num2.intValue();
            PagingSource.LoadResult.Page page = state.closestPageToPosition(anchorPosition);
            if (page != null) {
                Integer num3 = (Integer) page.getPrevKey();
                if (num3 != null) {
                    num = num3.intValue() + 1;
                } else {
                    Integer num4 = (Integer) page.getNextKey();
                    if (num4 != null) {
                        num = num4.intValue() - 1;
                    }
                }
            }
        }
        return num;
    }

    public interface OrderHistoryCallback {
        void onLoadStarted();

        void onLoadSucceeded();

        void onLoadFailed();

        void onEmpty();

        void onOrderHistoryLoaded(OrderHistory items);
    }
}
