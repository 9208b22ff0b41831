/*
 * Plain holder for an item's display name and an int image resource id. Its setters store values
 * without any checking.
 */
package com.norsazo.model;

public class ProductItemModel {

    private String name;
    private int productImageResId;


    public String getName() {
        return name;
    }

    public int getProductImageResId() {
        return productImageResId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductImageResId(int productImageResId) {
        this.productImageResId = productImageResId;
    }
}
