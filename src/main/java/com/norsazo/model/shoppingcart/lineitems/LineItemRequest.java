package com.norsazo.model.shoppingcart.lineitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// "line_item" block of an add-to-cart request: how many of the article to add.
public class LineItemRequest {

    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
