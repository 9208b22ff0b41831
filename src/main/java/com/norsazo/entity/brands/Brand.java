/*
 * Describes a brand read by Gson from JSON. Its name, tagline, hero image, rank and nested
 * categories list each come from the key in its @SerializedName. brandId has no annotations and is
 * assigned only through setBrandId when Gson skips unexposed fields.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Brand {
    /**
     * Starts at 0 and has no JSON mapping, so it holds a value only after setBrandId.
     */
    private int brandId;
    @Expose
    @SerializedName("categories")
    private List<Category> categoryList;
    @Expose
    @SerializedName("hero_image")
    private String heroImage;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * A primitive, so a missing "rank" key leaves 0, the same value as an explicit 0.
     */
    @Expose
    @SerializedName("rank")
    private int rank;
    @Expose
    @SerializedName("tagline")
    private String tagline;

    public int getBrandId() {
        return this.brandId;
    }

    /**
     * Returns the stored list reference itself, so changes made by a caller show up in this Brand.
     */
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

    /**
     * Stores the given list without copying it, and null is accepted.
     */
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
