/*
 * Top-level wrapper for a JSON object whose "products_for_colours" array becomes a list of
 * ColorToProducts. The list stays null if that key is missing.
 */
package com.norsazo.entity.colorstoproducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsForColorsMasterClass {
    @Expose
    @SerializedName("products_for_colours")
    private List<ColorToProducts> productsForColours = null;

    public List<ColorToProducts> getProductsForColours() {
        return productsForColours;
    }

    public void setProductsForColours(List<ColorToProducts> productsForColours) {
        this.productsForColours = productsForColours;
    }
}
