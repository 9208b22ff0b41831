/*
 * The top-level Gson target for the product-to-colour response. The "collections_for_products"
 * array maps to a list of CollectionsForProducts, each of which holds its product's collections
 * and their colour families.
 */
package com.norsazo.entity.productstocolor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsToColorMasterClass {

    @Expose
    @SerializedName("collections_for_products")
    private List<CollectionsForProducts> collectionsForProducts = null;

    public List<CollectionsForProducts> getCollectionsForProducts() {
        return this.collectionsForProducts;
    }

    public void setCollectionsForProducts(List<CollectionsForProducts> collectionsForProducts) {
        this.collectionsForProducts = collectionsForProducts;
    }
}
