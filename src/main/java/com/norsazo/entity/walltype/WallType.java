/*
 * Gson-mapped wall type: its type key, title, description, phone and tablet thumbnails and rank,
 * plus a local id that has no JSON key and stays 0 until setId.
 */
package com.norsazo.entity.walltype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WallType {

    private int id;

    @Expose
    @SerializedName("wallType")
    private String wallType;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("descriptionText")
    private String descriptionText;

    @Expose
    @SerializedName("wallThumbnail")
    private String wallThumbnail;

    /**
     * The JSON key uses underscores while the field is camel case; only the annotation links them,
     * so the key text must match the file exactly.
     */
    @Expose
    @SerializedName("wallThumbnail_ipad_tablet")
    private String wallThumbnailIpadTablet;

    /**
     * Boxed Integer, so a wall type without a rank stays null, and any code comparing ranks must
     * allow for that.
     */
    @Expose
    @SerializedName("rank")
    private Integer rank;

    public String getDescriptionText() {
        return descriptionText;
    }

    public int getId() {
        return id;
    }

    public Integer getRank() {
        return rank;
    }

    public String getTitle() {
        return title;
    }

    public String getWallThumbnail() {
        return wallThumbnail;
    }

    public String getWallThumbnailIpadTablet() {
        return wallThumbnailIpadTablet;
    }

    public String getWallType() {
        return wallType;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWallThumbnail(String wallThumbnail) {
        this.wallThumbnail = wallThumbnail;
    }

    public void setWallThumbnailIpadTablet(String wallThumbnailIpadTablet) {
        this.wallThumbnailIpadTablet = wallThumbnailIpadTablet;
    }

    public void setWallType(String wallType) {
        this.wallType = wallType;
    }
}
