package com.norsazo.entity.marketdataupdater;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// Answer of the market data update check: the market JSON files changed since the stored time stamp.
public class MarketDataUpdate {

    @Expose
    @SerializedName("updatedFiles")
    private List<String> updatedFiles = new ArrayList<>();

    public List<String> getUpdatedFiles() {
        return updatedFiles;
    }

    public void setUpdatedFiles(List<String> updatedFiles) {
        this.updatedFiles = updatedFiles;
    }
}
