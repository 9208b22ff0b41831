/*
 * Describes one filter value, with a name and code read by Gson plus a parent category id and a
 * filter id that the JSON mapping leaves out and that start at 0.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, so instances can go through Java serialization, and every field is a
 * String or int, both of which serialize.
 */
public class StoreSubFilter implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("code")
    @Expose
    private String code;

    private int parentCategoryId;

    private int filterPrimaryKeyId;

    public String getCode() {
        return code;
    }

    public int getFilterPrimaryKeyId() {
        return filterPrimaryKeyId;
    }

    public String getName() {
        return name;
    }

    public int getParentCategoryId() {
        return parentCategoryId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFilterPrimaryKeyId(int filterPrimaryKeyId) {
        this.filterPrimaryKeyId = filterPrimaryKeyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentCategoryId(int parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }
}
