/*
 * Mutable record of an int image id and three strings, filled together by the constructor and
 * readable through either the public fields or the getters.
 */
package com.norsazo.model;

/*
* This class contains the image and caption data for a home content item
* */

public class HomeData {
    /**
     * Fields are public, so writes can bypass the setters, which add no checks anyway.
     */
    public int homeImgid;
    public String content_title;
    public String caption_title;
    public String captio_description;

    /**
     * Argument order is image id, content title, caption title, caption description. The three
     * strings share a type, so swapped arguments still compile and callers must keep this order.
     */
    public HomeData(int homeImgid, String content_title, String caption_title, String captio_description) {
        this.homeImgid = homeImgid;
        this.content_title = content_title;
        this.caption_title = caption_title;
        this.captio_description = captio_description;
    }

    public String getCaptio_description() {
        return captio_description;
    }

    public String getCaption_title() {
        return caption_title;
    }

    public String getContent_title() {
        return content_title;
    }

    public int getHomeImgid() {
        return homeImgid;
    }

    public void setCaptio_description(String captio_description) {
        this.captio_description = captio_description;
    }

    public void setCaption_title(String caption_title) {
        this.caption_title = caption_title;
    }

    public void setContent_title(String content_title) {
        this.content_title = content_title;
    }

    public void setHomeImgid(int homeImgid) {
        this.homeImgid = homeImgid;
    }
}
