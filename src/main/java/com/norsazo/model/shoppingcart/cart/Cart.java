/*
 * Gson wrapper whose only field is the order object, read and written as a CartChannel.
 */
package com.norsazo.model.shoppingcart.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cart {
    @SerializedName("order")
    @Expose
    private CartChannel cartChannel;

    public CartChannel getCartChannel() {
        return cartChannel;
    }

    public void setCartChannel(CartChannel cartChannel) {
        this.cartChannel = cartChannel;
    }
}
