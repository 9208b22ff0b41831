/*
 * Holds one named, ranked category of product id strings for a colour, read from JSON. It also has
 * two keys without JSON annotations, which are set through their setters.
 */
package com.norsazo.entity.colorstoproducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColorToProductsCategory {

    /**
     * Primitive int with no annotation, so it is 0 until setColorToProductsCategoryId is called.
     */
    private int colorToProductsCategoryId;

    /**
     * Boxed Integer, unlike the int of the same name in ColorToProducts, so it is null until set.
     */
    private Integer productsForColorId;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Integer rather than int, so a missing "rank" gives null, and unboxing that null into an int
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("rank")
    private Integer rank;

    /**
     * Product ids are kept as plain strings. The field stays null when the "products" key is
     * absent.
     */
    @Expose
    @SerializedName("products")
    private List<String> products = null;

    public int getColorToProductsCategoryId() {
        return colorToProductsCategoryId;
    }

    public String getName() {
        return name;
    }

    public List<String> getProducts() {
        return products;
    }

    public Integer getProductsForColorId() {
        return productsForColorId;
    }

    public Integer getRank() {
        return rank;
    }

    public void setColorToProductsCategoryId(int colorToProductsCategoryId) {
        this.colorToProductsCategoryId = colorToProductsCategoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProducts(List<String> products) {
        this.products = products;
    }

    public void setProductsForColorId(Integer productsForColorId) {
        this.productsForColorId = productsForColorId;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
