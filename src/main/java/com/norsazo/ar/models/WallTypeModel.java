package com.norsazo.ar.models;

import com.norsazo.entity.walltype.WallType;

// One row of the AR wall-type info list: the header (view type 0) or a wall type (view type 1).
public class WallTypeModel {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_WALL_TYPE = 1;

    private final Header header;
    private final WallType wallType;
    private final int viewType;

    public WallTypeModel(Header header, int viewType) {
        this.header = header;
        this.wallType = null;
        this.viewType = viewType;
    }

    public WallTypeModel(WallType wallType, int viewType) {
        this.header = null;
        this.wallType = wallType;
        this.viewType = viewType;
    }

    public Header getHeader() {
        return header;
    }

    public WallType getWallType() {
        return wallType;
    }

    public int getViewType() {
        return viewType;
    }
}
