/*
 * Maps one entry of the products-for-colours JSON: a colour uid and its product categories. It
 * also has an int key with no JSON annotation, which is set only through its setter.
 */
package com.norsazo.entity.colorstoproducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColorToProducts {

    private int productsForColorId;

    @Expose
    @SerializedName("uid")
    private String uid;

    /**
     * Stays null when the JSON has no "categories" key, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("categories")
    private List<ColorToProductsCategory> categories = null;

    public List<ColorToProductsCategory> getCategories() {
        return categories;
    }

    public int getProductsForColorId() {
        return productsForColorId;
    }

    public String getUid() {
        return uid;
    }

    public void setCategories(List<ColorToProductsCategory> categories) {
        this.categories = categories;
    }

    public void setProductsForColorId(int productsForColorId) {
        this.productsForColorId = productsForColorId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
