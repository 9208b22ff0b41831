/*
 * Describes a document entry parsed by Gson from "description", "filepath", "order", "title",
 * "type" and "url". It also carries three identifiers with no JSON mapping. documentId is a
 * primitive defaulting to 0. categoryId and productsId are Integers that stay null until set, so a
 * document can be tied to a category, a product, both or neither.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Document {
    /**
     * Nullable, so a document without a category keeps null here rather than 0.
     */
    private Integer categoryId;
    @Expose
    @SerializedName("description")
    private String description;
    private int documentId;
    @Expose
    @SerializedName("filepath")
    private String filepath;
    /**
     * A primitive, so a missing "order" key leaves 0, and entries missing it sort with any that
     * are explicitly 0.
     */
    @Expose
    @SerializedName("order")
    private int order;
    /**
     * Nullable like categoryId, and filled only through setProductsId.
     */
    private Integer productsId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("url")
    private String url;

    public Integer getCategoryId() {
        return this.categoryId;
    }

    public String getDescription() {
        return this.description;
    }

    public int getDocumentId() {
        return this.documentId;
    }

    /**
     * The "filepath" and "url" keys fill separate fields, so each may be null on its own.
     */
    public String getFilepath() {
        return this.filepath;
    }

    public int getOrder() {
        return this.order;
    }

    public Integer getProductsId() {
        return this.productsId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setProductsId(Integer productsId) {
        this.productsId = productsId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
