package com.norsazo.entity.brands;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c_2;

import java.util.List;

public class Brand {
    private int brandId;
    @a_2
    @c_2("categories")
    private List<Category> categoryList;
    @a_2
    @c_2("hero_image")
    private String heroImage;
    @a_2
    @c_2("name")
    private String name;
    @a_2
    @c_2("rank")
    private int rank;
    @a_2
    @c_2("tagline")
    private String tagline;

    public int getBrandId() {
        return this.brandId;
    }

    public List<Category> getCategoryList() {
        return this.categoryList;
    }

    public String getHeroImage() {
        return this.heroImage;
    }

    public String getName() {
        return this.name;
    }

    public int getRank() {
        return this.rank;
    }

    public String getTagline() {
        return this.tagline;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public void setHeroImage(String heroImage) {
        this.heroImage = heroImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }
}
