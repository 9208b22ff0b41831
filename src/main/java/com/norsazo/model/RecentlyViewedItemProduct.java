package com.norsazo.model;

// Product entry of the recently-viewed list (kept in preferences): product id, name and packshot image path.
public class RecentlyViewedItemProduct {

    private String id;
    private String name;
    private String packshotFilepath;

    public RecentlyViewedItemProduct(String id, String name, String packshotFilepath) {
        this.id = id;
        this.name = name;
        this.packshotFilepath = packshotFilepath;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPackshotFilepath() {
        return packshotFilepath;
    }
}
