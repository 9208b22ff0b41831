package com.norsazo.entity.brands;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c_2;

public class KeySellingPoint {
    @a_2
    @c_2("description")
    private String description;
    private int keySellingPointId;
    @a_2
    @c_2("orderNum")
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
