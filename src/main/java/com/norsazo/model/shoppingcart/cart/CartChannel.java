package com.norsazo.model.shoppingcart.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// "order" block of the create-cart request: the sales channel the cart is created from (e.g. "visualizer").
public class CartChannel {

    @SerializedName("channel")
    @Expose
    private String channel;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
