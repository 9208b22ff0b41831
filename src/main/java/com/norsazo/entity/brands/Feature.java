/*
 * Holds a feature title parsed by Gson from "title" and "defaultTitle". featureId and productsId
 * have no JSON mapping and are assigned through their setters. The Integer productsId stays null
 * until then, while featureId starts at 0.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feature {
    @Expose
    @SerializedName("defaultTitle")
    private String defaultTitle;
    private int featureId;
    /**
     * A wrapper type, so null marks a feature not yet linked through setProductsId.
     */
    private Integer productsId;
    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Returns null when the payload had no "defaultTitle", regardless of whether "title" was
     * present.
     */
    public String getDefaultTitle() {
        return this.defaultTitle;
    }

    public int getFeatureId() {
        return this.featureId;
    }

    public Integer getProductsId() {
        return this.productsId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public void setProductsId(Integer productsId) {
        this.productsId = productsId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
