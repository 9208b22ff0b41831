/*
 * Holds one Category together with a list of Products as a plain mutable pair. Nothing here fills
 * or checks either field, so both stay null until their setters are called.
 */
package com.norsazo.entity.brands.relation;

import com.norsazo.entity.brands.Category;
import com.norsazo.entity.brands.Products;

import java.util.List;

public class CategoryAllProducts {

    private Category category;

    private List<Products> productsList;

    public Category getCategory() {
        return category;
    }

    public List<Products> getProductsList() {
        return productsList;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setProductsList(List<Products> productsList) {
        this.productsList = productsList;
    }
}
