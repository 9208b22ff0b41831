package com.norsazo.utils.orderhistory;

import androidx.paging.PagingSource;

import com.norsazo.model.orderhistory.OrderHistory;

import io.reactivex.functions.Function;

public final class OrderHistoryPageMapper implements Function {
    public final OrderHistoryPagingSource pagingSource;
    public final int pageNumber;

    @Override
    public final Object apply(Object obj) {
        OrderHistoryPagingSource pagingSource = this.pagingSource;
        int pageNumber = this.pageNumber;
        OrderHistory it = (OrderHistory) obj;

        pagingSource.callback.onLoadFailed();
        pagingSource.callback.onOrderHistoryLoaded(it);

        if (it.getOrders().isEmpty()) {
            return null;
        }
        Integer valueOf = pageNumber == it.getPagination().getTotalPages() ? null : Integer.valueOf(pageNumber + 1);
        return new PagingSource.LoadResult.Page<>(
                it.getOrders(),
                null,
                valueOf,
                -2147483648,
                -2147483648
        );
    }

    public OrderHistoryPageMapper(OrderHistoryPagingSource pagingSource, int pageNumber) {
        this.pagingSource = pagingSource;
        this.pageNumber = pageNumber;
    }
}
