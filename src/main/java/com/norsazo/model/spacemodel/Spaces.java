/*
 * Maps one space, in requests and responses, with the assets it holds.
 */
package com.norsazo.model.spacemodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

// Spaces API: one space, the cloud copy of a "My Idea" with its assets.
public class Spaces {

    /**
     * This field is public and has no setter, so it is filled from responses or assigned directly.
     * Gson reads and writes it as "space_id".
     */
    @SerializedName("space_id")
    public String space_id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("type")
    private String type;

    /**
     * This field goes to and from JSON under the key "assets", not "assetsList".
     */
    @SerializedName("assets")
    private ArrayList<Assets> assetsList;

    /**
     * The two dates are kept as the server's strings and can only be read.
     */
    @SerializedName("createdSpaceDate")
    private String createdSpaceDate;

    @SerializedName("modifiedSpaceDate")
    private String modifiedSpaceDate;

    public String getSpace_id() {
        return space_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<Assets> getAssetsList() {
        return assetsList;
    }

    public void setAssetsList(ArrayList<Assets> assetsList) {
        this.assetsList = assetsList;
    }

    public String getCreatedSpaceDate() {
        return createdSpaceDate;
    }

    public String getModifiedSpaceDate() {
        return modifiedSpaceDate;
    }
}
