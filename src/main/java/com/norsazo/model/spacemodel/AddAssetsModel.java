package com.norsazo.model.spacemodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

// Spaces API: request body for adding assets to a space.
public class AddAssetsModel {

    @SerializedName("assets")
    private ArrayList<Assets> assets;

    public void setAssets(ArrayList<Assets> assets) {
        this.assets = assets;
    }
}
