/*
 * Outer request body: Gson writes the wrapped list object under the key order, giving
 * {"order":{"line_items_attributes":[...]}}.
 */
package com.norsazo.model.shoppingcart.lineitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModifyLineItemRequest {
    /**
     * If this is never set, default Gson output is just an empty object {}.
     */
    @SerializedName("order")
    @Expose
    private LineItemsAttributeList lineItemsAttributeList;

    public LineItemsAttributeList getLineItemsAttributeList() {
        return lineItemsAttributeList;
    }

    public void setLineItemsAttributeList(LineItemsAttributeList lineItemsAttributeList) {
        this.lineItemsAttributeList = lineItemsAttributeList;
    }
}
