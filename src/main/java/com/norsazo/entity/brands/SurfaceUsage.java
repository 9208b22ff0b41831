/*
 * Holds one type/value string pair read from the JSON keys "type" and "value". Products keeps a
 * list of these, which it parcels as JSON. The two int ids carry no JSON annotation and stay 0
 * unless set.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurfaceUsage {
    private int surfaceUsageId;

    private int productsId;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("value")
    private String value;

    public int getProductsId() {
        return productsId;
    }

    public int getSurfaceUsageId() {
        return surfaceUsageId;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }

    public void setSurfaceUsageId(int surfaceUsageId) {
        this.surfaceUsageId = surfaceUsageId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
