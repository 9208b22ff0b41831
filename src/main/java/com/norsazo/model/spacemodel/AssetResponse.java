package com.norsazo.model.spacemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// Spaces API: response of adding assets to a space.
public class AssetResponse {

    @SerializedName("assets")
    private List<Assets> assetsList;

    public List<Assets> getAssetsList() {
        return assetsList;
    }
}
