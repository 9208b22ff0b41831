package com.norsazo.model.spacemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// Spaces API: request body for creating or updating spaces.
public class CreateSpaceModel {

    @SerializedName("spaces")
    private List<Spaces> spaces;

    public void setSpaces(List<Spaces> spaces) {
        this.spaces = spaces;
    }
}
