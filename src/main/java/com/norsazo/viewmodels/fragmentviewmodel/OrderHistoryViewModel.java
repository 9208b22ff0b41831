/*
 * Holds the product repository and a ShoppingCartApi client for order history paging, and defines
 * a delegate that relays paging callbacks. OrderHistoryFactory reads networkClient each time it
 * builds a paging source and wraps its callback in that delegate.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.model.orderhistory.OrderHistory;
import com.norsazo.network.ShoppingCartApi;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.utils.orderhistory.OrderHistoryPagingSource;

public final class OrderHistoryViewModel extends AndroidViewModel {

    public ProductRepository productRepository;

    // Network client
    public ShoppingCartApi networkClient;

    public OrderHistoryViewModel(Application application) {
        super(application);

        // Get a reference to the repository
        productRepository = ProductRepository.getInstance(application);
    }


    /**
     * Forwards each of the five paging events unchanged to the wrapped callback, so the paging
     * source talks only to this delegate.
     */
    public static final class OrderHistoryListenerDelegate implements OrderHistoryPagingSource.OrderHistoryCallback {

        /**
         * The field is not final, so each event goes to whichever callback is set when it fires.
         */
        public OrderHistoryPagingSource.OrderHistoryCallback listener;

        public OrderHistoryListenerDelegate(final OrderHistoryPagingSource.OrderHistoryCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onLoadStarted() {
            listener.onLoadStarted();
        }

        @Override
        public void onLoadSucceeded() {
            listener.onLoadSucceeded();
        }

        @Override
        public void onLoadFailed() {
            listener.onLoadFailed();
        }

        @Override
        public void onEmpty() {
            listener.onEmpty();
        }

        @Override
        public void onOrderHistoryLoaded(final OrderHistory orderHistory) {
            listener.onOrderHistoryLoaded(orderHistory);
        }
    }
}
