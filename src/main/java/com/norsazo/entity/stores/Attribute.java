/*
 * Holds one attribute string that Gson reads from the plural JSON key "attributes", along with two
 * ids that the JSON mapping leaves out and that callers set through the setters.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attribute {

    @SerializedName("attributes")
    @Expose
    private String attribute;

    /**
     * Primitive, so it reads 0 until setAttributeId runs.
     */
    private int attributeId;

    private Integer storeId;

    public String getAttribute() {
        return attribute;
    }

    public int getAttributeId() {
        return attributeId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setAttributeId(int attributeId) {
        this.attributeId = attributeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }
}
