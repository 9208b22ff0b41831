/*
 * Gson-mapped record of one video: id, code, rank, source, phone and tablet thumbnails, title and
 * URL, each taken from the JSON key named in its annotation.
 */
package com.norsazo.entity.videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Video {

    /**
     * Unlike the other numbers, the id is a primitive int, so a missing or null id in the JSON
     * reads as 0 rather than null.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("code")
    private String code;

    /**
     * Boxed, like source, so an absent rank stays null.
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

    /**
     * The tablet thumbnail comes from the thumbnailIpadTablet key, which differs from the
     * thumbnailTablet key used by VideoGuide.
     */
    @Expose
    @SerializedName("thumbnailIpadTablet")
    private String thumbnailIpadTablet;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("videoURL")
    private String videoURL;

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getSource() {
        return source;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailIpadTablet() {
        return thumbnailIpadTablet;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnailIpadTablet(String thumbnailIpadTablet) {
        this.thumbnailIpadTablet = thumbnailIpadTablet;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }
}
