package com.norsazo.model.spacemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// Spaces API: response of the space calls (list, create, update, delete).
public class SpaceResponse {

    @SerializedName("spaces")
    private List<Spaces> spacesList;

    public List<Spaces> getSpacesList() {
        return spacesList;
    }
}
