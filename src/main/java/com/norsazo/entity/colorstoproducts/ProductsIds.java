/*
 * Pairs a string read from the JSON "products" key with a nullable category id and an int key.
 * Neither key is JSON-annotated.
 */
package com.norsazo.entity.colorstoproducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductsIds {

    /**
     * Primitive int, so it is 0 until setProductsPrimaryKeyId is called.
     */
    private int productsPrimaryKeyId;
    private Integer categoryId;

    /**
     * The JSON key is "products", but the field is a single String, not a list. A JSON array under
     * that key makes Gson throw instead of filling the field.
     */
    @Expose
    @SerializedName("products")
    private String productsIds;

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getProductsIds() {
        return productsIds;
    }

    public int getProductsPrimaryKeyId() {
        return productsPrimaryKeyId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setProductsIds(String productsIds) {
        this.productsIds = productsIds;
    }

    public void setProductsPrimaryKeyId(int productsPrimaryKeyId) {
        this.productsPrimaryKeyId = productsPrimaryKeyId;
    }
}
