package com.norsazo.network;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.functions.Function;

// Step of CartViewModel.fetchCart between fetching the cart and loading its details: passes the fetched cart on.
public final class ShoppingCartMapper implements Function<ShoppingCart, ShoppingCart> {

    @Override
    public final ShoppingCart apply(ShoppingCart cart) {
        return cart;
    }
}
