/*
 * Gson body that serializes to an object with article_number, color_id and a nested line_item
 * object built from LineItemRequest.
 */
package com.norsazo.model.shoppingcart.lineitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartItemRequest {
    @SerializedName("article_number")
    @Expose
    private String articleNumber;
    @SerializedName("color_id")
    @Expose
    private String colorId;

    /**
     * This object is nested under the key line_item. With Gson's default settings, a null here or
     * a null string field is left out of the JSON instead of being written as null.
     */
    @SerializedName("line_item")
    @Expose
    private LineItemRequest lineItemRequest;

    public String getArticleNumber() {
        return articleNumber;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public LineItemRequest getLineItemRequest() {
        return lineItemRequest;
    }

    public void setLineItemRequest(LineItemRequest lineItemRequest) {
        this.lineItemRequest = lineItemRequest;
    }
}
