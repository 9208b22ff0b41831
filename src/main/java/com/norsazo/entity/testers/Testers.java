/*
 * Row of the testers table built from the testers JSON: product_id binds to productId, while
 * testerId carries no JSON annotation and is set through its setter.
 */
package com.norsazo.entity.testers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Testers {

    private int testerId;

    @Expose
    @SerializedName("product_id")
    private String productId;

    public String getProductId() {
        return productId;
    }

    public int getTesterId() {
        return testerId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTesterId(int testerId) {
        this.testerId = testerId;
    }
}
