/*
 * Pages through the user's order history for a Paging list with RxJava. Each load calls the API
 * for one page, maps the response through OrderHistoryPageMapper and reports progress and failures
 * to the shared callback. Errors become an error result instead of failing the stream.
 */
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

    public OrderHistoryPagingSource(Context context, ShoppingCartApi repository, OrderHistoryCallback callback) {
        this.context = context;
        this.repository = repository;
        this.callback = callback;
        this.appName = "flourishapp";
    }

    /**
     * Picks the page to reload from the page closest to the anchor: prevKey+1, otherwise
     * nextKey-1. Since pages carry no previous key, a next key of 4 gives 3, and a last page gives
     * null, so the reload starts at page 1.
     */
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

    // Loads one page (1-based) of the signed-in user's orders.
    @Override
    public final io.reactivex.Single loadSingle(PagingSource.LoadParams params) {
        Integer key = (Integer) params.getKey();
        // No key means the first load, which starts at page 1.
        int page = key != null ? key.intValue() : 1;
        // A missing session id is passed on as null.
        String sessionToken = com.norsazo.utils.LoginManager.getInstance(context).encryptedPrefs.getString("session-id", null);
        // The call runs on the io scheduler and results arrive on the main thread, so the mapper's
        // callbacks run there. Because onErrorReturn follows map, exceptions thrown while mapping
        // also reach it.
        return repository.getOrderHistory("enlflx", appName, sessionToken, page)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new com.norsazo.ar.views.fragments.FragmentResultConsumer(this, 3))
                .map(new OrderHistoryPageMapper(this, page))
                .onErrorReturn(error -> {
                    // an expired session ends the sign-in; other failures only stop the loading
                    if (error instanceof retrofit2.HttpException && ((retrofit2.HttpException) error).code() == 401) {
                        callback.onEmpty();
                    } else {
                        callback.onLoadFailed();
                    }
                    // Because the failure is returned as a LoadResult.Error, the Single itself
                    // still succeeds and Paging receives the error as the load result.
                    return new PagingSource.LoadResult.Error((Throwable) error);
                });
    }

    public interface OrderHistoryCallback {
        void onLoadStarted();

        void onLoadSucceeded();

        void onLoadFailed();

        void onEmpty();

        void onOrderHistoryLoaded(OrderHistory items);
    }
}
