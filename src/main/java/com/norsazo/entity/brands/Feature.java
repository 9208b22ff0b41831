package com.norsazo.entity.brands;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c_2;

public class Feature {
    @a_2
    @c_2("defaultTitle")
    private String defaultTitle;
    private int featureId;
    private Integer productsId;
    @a_2
    @c_2("title")
    private String title;

    public String getDefaultTitle() {
        return this.defaultTitle;
    }

    public int getFeatureId() {
        return this.featureId;
    }

    public Integer getProductsId() {
        return this.productsId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public void setProductsId(Integer productsId) {
        this.productsId = productsId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
