package com.norsazo.utils.orderhistory;

import android.content.Context;

import androidx.paging.o1;
import androidx.paging.p1;

import com.norsazo.model.orderhistory.OrderHistory;
import com.norsazo.network.ShoppingCartApi;
import com.norsazo.viewmodels.fragmentviewmodel.OrderHistoryViewModel;

import io.grpc.w;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.k;

public final class OrderHistoryPagingSource extends androidx.paging.rxjava2.a_2 {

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
    public final Object a(p1 state) {
        Integer num = null;
        Integer num2 = state.b;
        if (num2 != null) {
            int anchorPosition = num2.intValue();
            List pages = state.a_5;
            // true when there are no pages or every loaded page holds no data
            boolean allPagesEmpty = true;
            if (!(pages instanceof Collection) || !pages.isEmpty()) {
                Iterator iterator = pages.iterator();
                while (iterator.hasNext()) {
                    if (!((o1.b_2.b_3) iterator.next()).a_5.isEmpty()) {
                        allPagesEmpty = false;
                        break;
                    }
                }
            }
            o1.b_2.b_3 page;
            if (allPagesEmpty) {
                page = null;
            } else {
                int indexInPage = anchorPosition - state.d;
                int pageIndex = 0;
                while (pageIndex < w.k(state.a_5) && indexInPage > w.k(((o1.b_2.b_3) state.a_5.get(pageIndex)).a_5)) {
                    indexInPage -= ((o1.b_2.b_3) state.a_5.get(pageIndex)).a_5.size();
                    pageIndex++;
                }
                if (indexInPage < 0) {
                    page = (o1.b_2.b_3) k.D(state.a_5);
                } else {
                    page = (o1.b_2.b_3) state.a_5.get(pageIndex);
                }
            }
            if (page != null) {
                Integer num3 = (Integer) page.b;
                if (num3 != null) {
                    num = num3.intValue() + 1;
                } else {
                    Integer num4 = (Integer) page.c;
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
