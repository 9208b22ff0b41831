/*
 * Holds one Products object together with a list of Feature entries as a plain mutable pair.
 * Neither field is filled or checked here, so both stay null until set.
 */
package com.norsazo.entity.brands.relation;

import com.norsazo.entity.brands.Feature;
import com.norsazo.entity.brands.Products;

import java.util.List;

public class ProductsAllFeatures {

    private Products products;

    private List<Feature> featureList;

    public List<Feature> getFeatureList() {
        return featureList;
    }

    public Products getProducts() {
        return products;
    }

    public void setFeatureList(List<Feature> featureList) {
        this.featureList = featureList;
    }

    public void setProducts(Products products) {
        this.products = products;
    }
}
