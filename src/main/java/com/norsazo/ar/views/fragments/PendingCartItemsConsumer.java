/*
 * On each success of kind 1, removes the head of the shared pendingItems list and calls
 * addItemsToCart with the rest, so a list of three items is passed on as two. Any other kind
 * ignores the result.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

// Success consumer of CartViewModel.addItemsToCart: kind 1, the first pending item was added, so it is dropped and the rest are added.
public final class PendingCartItemsConsumer implements Consumer {
    public final CartViewModel viewModel;
    public final List pendingItems;
    public final String cartNumber;
    public final String token;
    public final int kind;

    public PendingCartItemsConsumer(CartViewModel viewModel, List pendingItems, String cartNumber, String token, int kind) {
        this.viewModel = viewModel;
        this.pendingItems = pendingItems;
        this.cartNumber = cartNumber;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1:
                // Changes the caller's list in place; on an empty list, remove(0) throws
                // IndexOutOfBoundsException.
                this.pendingItems.remove(0);
                this.viewModel.addItemsToCart(this.cartNumber, this.token, this.pendingItems);
                return;
            default:
                return;
        }
    }
}
