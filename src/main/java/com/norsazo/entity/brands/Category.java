/*
 * Models a brand category parsed by Gson from "name", "products" and "rank", with two identifiers
 * that no JSON key fills. brandId is an Integer, so it can be null until a setter links the
 * category to a brand. categoryId is a primitive that defaults to 0.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category {
    /**
     * A wrapper type, so null can mean that no brand has been assigned, unlike the primitive
     * categoryId.
     */
    private Integer brandId;
    private int categoryId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("products")
    private List<Products> productsList;
    @Expose
    @SerializedName("rank")
    private int rank;

    public Integer getBrandId() {
        return this.brandId;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the list Gson built or the one last set, not a copy, and it is null if "products"
     * was absent.
     */
    public List<Products> getProductsList() {
        return this.productsList;
    }

    public int getRank() {
        return this.rank;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductsList(List<Products> productsList) {
        this.productsList = productsList;
    }

    /**
     * Overwrites the JSON rank; missing ranks are already 0 after parsing.
     */
    public void setRank(int rank) {
        this.rank = rank;
    }
}
