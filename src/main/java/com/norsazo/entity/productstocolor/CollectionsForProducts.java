/*
 * Gson maps one entry of the product-to-colour JSON into this class: the product id from the
 * "productId" key and its collections from the "collections" key. collectionsForProductsId has no
 * Gson annotations and is meant to be filled through its setter.
 */
package com.norsazo.entity.productstocolor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectionsForProducts {

    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("collections")
    private List<ProductsToColorCollection> productsToColorCollections = null;

    private int collectionsForProductsId;

    public int getCollectionsForProductsId() {
        return collectionsForProductsId;
    }

    public String getProductId() {
        return productId;
    }

    public List<ProductsToColorCollection> getProductsToColorCollections() {
        return productsToColorCollections;
    }

    public void setCollectionsForProductsId(int collectionsForProductsId) {
        this.collectionsForProductsId = collectionsForProductsId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductsToColorCollections(List<ProductsToColorCollection> productsToColorCollections) {
        this.productsToColorCollections = productsToColorCollections;
    }
}
