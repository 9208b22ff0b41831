/*
 * Wraps a list of LineItemsAttributeRequest under the JSON key line_items_attributes, and Gson
 * writes it in list order.
 */
package com.norsazo.model.shoppingcart.lineitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineItemsAttributeList {
    /**
     * The list starts null, so Gson's default serializer omits an unset list rather than sending
     * an empty array.
     */
    @SerializedName("line_items_attributes")
    @Expose
    private List<LineItemsAttributeRequest> lineItemsAttributes = null;

    public List<LineItemsAttributeRequest> getLineItemsAttributes() {
        return lineItemsAttributes;
    }

    public void setLineItemsAttributes(List<LineItemsAttributeRequest> lineItemsAttributes) {
        this.lineItemsAttributes = lineItemsAttributes;
    }


}
