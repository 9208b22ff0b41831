/*
 * Holds one on_hand count filled by Gson from that key; it is null, not zero, when the key is
 * missing.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingState {
    @Expose
    @SerializedName("on_hand")
    private Integer onHand;

    public Integer getOnHand() {
        return onHand;
    }

    public void setOnHand(Integer onHand) {
        this.onHand = onHand;
    }
}
