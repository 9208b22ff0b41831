/*
 * Chains a cart add onto a step that has produced a cart. Given a ShoppingCart, it first stores
 * that cart's id, number, state and token in preferences. It then returns CartViewModel's add-item
 * Single, built from the cart's number and token plus the article number, colour id and quantity
 * held in its fields.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

public final class CartAddFunction implements io.reactivex.functions.Function {
    public final CartViewModel viewModel;
    public final String articleNumber;
    public final String colorId;
    public final int quantity;

    @Override
    public final Object apply(Object shoppingCartObj) {
        ShoppingCart shoppingCart = (ShoppingCart) shoppingCartObj;
        // The save runs before the add request is built, so the stored cart identity is already in
        // place even if the later add fails.
        viewModel.saveCartToPreferences(shoppingCart);
        return viewModel.addItemToCart(quantity, shoppingCart.getCartNumber(), shoppingCart.getToken(), articleNumber, colorId);
    }

    public CartAddFunction(CartViewModel viewModel, String articleNumber, String colorId, int quantity) {
        this.viewModel = viewModel;
        this.articleNumber = articleNumber;
        this.colorId = colorId;
        this.quantity = quantity;
    }
}
