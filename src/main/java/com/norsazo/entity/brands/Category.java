package com.norsazo.entity.brands;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c_2;

import java.util.List;

public class Category {
    private Integer brandId;
    private int categoryId;
    @a_2
    @c_2("name")
    private String name;
    @a_2
    @c_2("products")
    private List<Products> productsList;
    @a_2
    @c_2("rank")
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

    public void setRank(int rank) {
        this.rank = rank;
    }
}
