/*
 * Holds one Products object together with its list of KeySellingPoint entries as a plain mutable
 * pair. The class adds no checks or defaults, so both fields remain null until their setters are
 * called.
 */
package com.norsazo.entity.brands.relation;

import com.norsazo.entity.brands.KeySellingPoint;
import com.norsazo.entity.brands.Products;

import java.util.List;

public class ProductsAllKeySellingPoint {

    private Products products;

    private List<KeySellingPoint> keySellingPointList;

    public List<KeySellingPoint> getKeySellingPointList() {
        return keySellingPointList;
    }

    public Products getProducts() {
        return products;
    }

    public void setKeySellingPointList(List<KeySellingPoint> keySellingPointList) {
        this.keySellingPointList = keySellingPointList;
    }

    public void setProducts(Products products) {
        this.products = products;
    }
}
