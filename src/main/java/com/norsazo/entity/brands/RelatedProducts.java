/*
 * Describes one link from a product to another product, carrying a global id and a relation type
 * name and description read from JSON keys of the same names. relatedProductsId and productsId
 * have no JSON annotation and are set through their setters. Products keeps a list of these
 * objects and parcels them as Gson JSON, which includes every field.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelatedProducts {
    private int relatedProductsId;

    @Expose
    @SerializedName("globalId")
    private String globalId;
    /**
     * Boxed Integer, so it can be null, while relatedProductsId is a primitive that defaults to 0.
     */
    private Integer productsId;

    @Expose
    @SerializedName("relationTypeDescription")
    private String relationTypeDescription;

    @Expose
    @SerializedName("relationTypeName")
    private String relationTypeName;

    public String getGlobalId() {
        return globalId;
    }

    public Integer getProductsId() {
        return productsId;
    }

    public int getRelatedProductsId() {
        return relatedProductsId;
    }

    public String getRelationTypeDescription() {
        return relationTypeDescription;
    }

    public String getRelationTypeName() {
        return relationTypeName;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public void setProductsId(Integer productsId) {
        this.productsId = productsId;
    }

    public void setRelatedProductsId(int relatedProductsId) {
        this.relatedProductsId = relatedProductsId;
    }

    public void setRelationTypeDescription(String relationTypeDescription) {
        this.relationTypeDescription = relationTypeDescription;
    }

    public void setRelationTypeName(String relationTypeName) {
        this.relationTypeName = relationTypeName;
    }
}
