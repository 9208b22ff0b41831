/*
 * Gson-mapped record of one video guide. It holds a text id, code, rank, source, phone and tablet
 * thumbnails, title and video URL, each under a JSON key of the same name, plus a local rowId.
 */
package com.norsazo.entity.videoguide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoGuide {

    /**
     * Has no JSON key, so parsing leaves it 0; it is set separately through setRowId.
     */
    private int rowId;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("code")
    private String code;

    /**
     * Boxed Integer, like source, so a missing rank stays null after parsing instead of reading as
     * 0, and readers of getRank must allow for null.
     */
    @Expose
    @SerializedName("rank")
    private Integer rank;

    @Expose
    @SerializedName("source")
    private Integer source;

    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;

    @Expose
    @SerializedName("thumbnailTablet")
    private String thumbnailTablet;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("videoURL")
    private String videoURL;

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public Integer getRank() {
        return rank;
    }

    public int getRowId() {
        return rowId;
    }

    public Integer getSource() {
        return source;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailTablet() {
        return thumbnailTablet;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnailTablet(String thumbnailTablet) {
        this.thumbnailTablet = thumbnailTablet;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }
}
