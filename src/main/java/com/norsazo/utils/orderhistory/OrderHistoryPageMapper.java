/*
 * Turns one fetched OrderHistory response into a Paging page. It first reports success and the raw
 * response to the paging source's callback, even when the response has no orders. Both branches
 * leave the previous key null.
 */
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

        pagingSource.callback.onLoadSucceeded();
        pagingSource.callback.onOrderHistoryLoaded(it);

        if (it.getOrders() == null || it.getOrders().isEmpty()) {
            // no (more) orders: an empty last page
            return new PagingSource.LoadResult.Page<>(new java.util.ArrayList<>(), null, null, -2147483648, -2147483648);
        }
        // The next key is page+1 unless this is the last page: page 2 of 3 gives 3, and page 3 of
        // 3 gives null, which ends paging.
        Integer valueOf = pageNumber == it.getPagination().getTotalPages() ? null : Integer.valueOf(pageNumber + 1);
        // Integer.MIN_VALUE for both counts leaves the number of items before and after unknown to
        // Paging.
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
