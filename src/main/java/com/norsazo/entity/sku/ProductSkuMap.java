/*
 * Maps only "product_id" from JSON. The int productSkuMapId has no annotation, so it is set
 * through its setter and reads 0 until then.
 */
package com.norsazo.entity.sku;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductSkuMap {

    private int productSkuMapId;

    @Expose
    @SerializedName("product_id")
    private String productId;

    public String getProductId() {
        return productId;
    }

    public int getProductSkuMapId() {
        return productSkuMapId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductSkuMapId(int productSkuMapId) {
        this.productSkuMapId = productSkuMapId;
    }
}
