/*
 * Top-level wrapper that Gson fills from the wallTypes array; with no such key the list stays
 * null, not empty.
 */
package com.norsazo.entity.walltype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WallTypeMaster {

    @Expose
    @SerializedName("wallTypes")
    private List<WallType> wallTypes;

    public List<WallType> getWallTypes() {
        return wallTypes;
    }

    public void setWallTypes(List<WallType> wallTypes) {
        this.wallTypes = wallTypes;
    }
}
