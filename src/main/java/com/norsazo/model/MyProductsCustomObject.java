/*
 * Mutable flat record of product ids, brand, type, packshot data, collections, category details
 * and ranks, plus an idea name. All are private and reached only through getters and setters. No
 * constructor fills them, so every field starts at its default value.
 */
package com.norsazo.model;

import com.norsazo.entity.brands.Packshots;

public class MyProductsCustomObject {
    /**
     * productId is a String while productsId is an int. They are separate fields with separate
     * accessors, so setting one leaves the other unchanged.
     */
    private String productId;
    private String brand;
    private String productType;
    /**
     * packshotFilepath is a plain string stored apart from the Packshots object, and nothing here
     * keeps the two in step.
     */
    private String packshotFilepath;
    private String name;
    private Packshots packshots;
    private String displayCollections;
    private String displayProductType;
    /**
     * categoryId is a boxed Integer and can be null, unlike productsId, rank and categoryRank,
     * which are ints starting at 0. Unboxing a null from getCategoryId into an int throws
     * NullPointerException.
     */
    private Integer categoryId;
    private int productsId;
    private String categoryName;
    private int rank;
    private int categoryRank;
    private String ideaName;

    public String getBrand() {
        return brand;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryRank() {
        return categoryRank;
    }

    public String getDisplayCollections() {
        return displayCollections;
    }

    public String getDisplayProductType() {
        return displayProductType;
    }

    public String getIdeaName() {
        return ideaName;
    }

    public String getName() {
        return name;
    }

    public String getPackshotFilepath() {
        return packshotFilepath;
    }

    public Packshots getPackshots() {
        return packshots;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public int getProductsId() {
        return productsId;
    }

    public int getRank() {
        return rank;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryRank(int categoryRank) {
        this.categoryRank = categoryRank;
    }

    public void setDisplayCollections(String displayCollections) {
        this.displayCollections = displayCollections;
    }

    public void setDisplayProductType(String displayProductType) {
        this.displayProductType = displayProductType;
    }

    public void setIdeaName(String ideaName) {
        this.ideaName = ideaName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackshotFilepath(String packshotFilepath) {
        this.packshotFilepath = packshotFilepath;
    }

    public void setPackshots(Packshots packshots) {
        this.packshots = packshots;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
