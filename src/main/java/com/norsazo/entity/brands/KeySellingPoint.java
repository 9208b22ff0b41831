/*
 * Holds one selling point parsed by Gson from "description" and "orderNum". keySellingPointId and
 * productsId carry no annotations and are set only through their setters. The id defaults to 0 and
 * the Integer productsId defaults to null.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeySellingPoint {
    @Expose
    @SerializedName("description")
    private String description;
    private int keySellingPointId;
    /**
     * A primitive, so a point whose JSON lacks "orderNum" gets 0 and orders alongside any point
     * given 0.
     */
    @Expose
    @SerializedName("orderNum")
    private int orderNum;
    private Integer productsId;

    public String getDescription() {
        return this.description;
    }

    public int getKeySellingPointId() {
        return this.keySellingPointId;
    }

    public int getOrderNum() {
        return this.orderNum;
    }

    /**
     * Nullable, so callers must check for null before unboxing.
     */
    public Integer getProductsId() {
        return this.productsId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setKeySellingPointId(int keySellingPointId) {
        this.keySellingPointId = keySellingPointId;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setProductsId(Integer productsId) {
        this.productsId = productsId;
    }
}
