/*
 * Top-level holder for a JSON object with a storeAttributes array and a stores array, which Gson
 * fills into the two lists. Both lists start empty, so absent keys leave them empty rather than
 * null.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StoreMaster {
    @SerializedName("storeAttributes")
    @Expose
    private List<StoreAttribute> storeAttributes = new ArrayList<StoreAttribute>();

    @SerializedName("stores")
    @Expose
    private List<Store> stores = new ArrayList<Store>();

    public List<StoreAttribute> getStoreAttributes() {
        return storeAttributes;
    }

    public List<Store> getStores() {
        return stores;
    }

    public void setStoreAttributes(List<StoreAttribute> storeAttributes) {
        this.storeAttributes = storeAttributes;
    }

    public void setStores(List<Store> stores) {
        this.stores = stores;
    }
}
