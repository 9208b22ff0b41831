/*
 * Maps one asset of a space in both directions: requests are built with the setters, and responses
 * fill the rest. Every JSON key matches its field name.
 */
package com.norsazo.model.spacemodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

// Spaces API: one item (colour, product, photo) saved in a space ("My Idea").
public class Assets {

    /**
     * This field has only a getter, so its value comes from a server response.
     */
    @SerializedName("assetId")
    private String assetId;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("ref")
    private String ref;

    /**
     * This field is public as well as having a getter and setter, so code can also change the list
     * directly.
     */
    @SerializedName("associations")
    public ArrayList<Association> associations;

    /**
     * Both dates stay raw strings from the server: they are never parsed and there is no setter
     * for them.
     */
    @SerializedName("createdAssetDate")
    private String createdAssetDate;

    @SerializedName("modifiedAssetDate")
    private String modifiedAssetDate;

    public String getAssetId() {
        return assetId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public ArrayList<Association> getAssociations() {
        return associations;
    }

    public void setAssociations(ArrayList<Association> associations) {
        this.associations = associations;
    }

    public String getCreatedAssetDate() {
        return createdAssetDate;
    }

    public String getModifiedAssetDate() {
        return modifiedAssetDate;
    }
}
