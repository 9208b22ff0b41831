/*
 * Wraps the two lists Gson reads from the keys store_features and store_filters, and both start
 * empty, so an absent key yields an empty list rather than null.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StoreFilterMaster {
    @SerializedName("store_features")
    @Expose
    private List<StoreFeatures> listOfStoreFeatures = new ArrayList<>();

    @SerializedName("store_filters")
    @Expose
    private List<StoreFilters> listOfStoreFilters = new ArrayList<>();

    /**
     * The accessor names drop the listOf prefix of the fields, and each returns the stored list
     * rather than a copy.
     */
    public List<StoreFeatures> getStoreFeatures() {
        return listOfStoreFeatures;
    }

    public List<StoreFilters> getStoreFilters() {
        return listOfStoreFilters;
    }

    public void setStoreFeatures(List<StoreFeatures> listOfStoreFeatures) {
        this.listOfStoreFeatures = listOfStoreFeatures;
    }

    public void setStoreFilters(List<StoreFilters> listOfStoreFilters) {
        this.listOfStoreFilters = listOfStoreFilters;
    }
}
