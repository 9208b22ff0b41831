/*
 * Gson-mapped pairing of a colour uid with a product id, read from the colour_uid and product_id
 * keys.
 */
package com.norsazo.entity.testers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductsColoursForTesters {

    /**
     * Row number with no JSON key; it stays 0 after parsing until setProductColoursId sets it.
     */
    private int productColoursId;

    @Expose
    @SerializedName("colour_uid")
    private String colourUid;

    @Expose
    @SerializedName("product_id")
    private String productId;

    public String getColourUid() {
        return colourUid;
    }

    public int getProductColoursId() {
        return productColoursId;
    }

    public String getProductId() {
        return productId;
    }

    public void setColourUid(String colourUid) {
        this.colourUid = colourUid;
    }

    public void setProductColoursId(int productColoursId) {
        this.productColoursId = productColoursId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
