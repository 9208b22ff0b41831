/*
 * Wraps the top-level JSON object: Gson fills the "collections" array into a list of
 * TrendsCollection, which stays null when the key is absent.
 */
package com.norsazo.entity.colors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrendCollectionMaster {

    @Expose
    @SerializedName("collections")
    private List<TrendsCollection> trendsCollectionList = null;

    /**
     * Returns the list itself, not a copy; the getter and setter names follow the JSON key rather
     * than the field name.
     */
    public List<TrendsCollection> getCollections() {
        return trendsCollectionList;
    }

    public void setCollections(List<TrendsCollection> trendsCollectionList) {
        this.trendsCollectionList = trendsCollectionList;
    }
}
