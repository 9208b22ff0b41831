/*
 * Describes one store attribute that Gson reads from the keys store_attribute_id, name and
 * description. It also has a selection flag and a numeric store id that the JSON mapping leaves
 * out. The flag starts false and the store id 0 until the setters run. The attribute id is a
 * String while the store id is an int.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreAttribute {

    @SerializedName("store_attribute_id")
    @Expose
    private String storeAttributeId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("description")
    @Expose
    private String description;

    private boolean isSelected;

    private int storeId;

    public void setStoreAttributeId(String storeAttributeId) {
        this.storeAttributeId = storeAttributeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreAttributeId() {
        return storeAttributeId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public int getStoreId() {
        return storeId;
    }
}
