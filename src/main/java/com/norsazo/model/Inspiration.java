/*
 * Mutable record pairing an int image id with three strings. It is filled once by the constructor
 * and can be changed through the public fields or the setters.
 */
package com.norsazo.model;

/*
* This class contains image and caption data for an inspiration item
* */

public class Inspiration {

    /**
     * Public fields and setters write the same storage, and neither path checks for null strings.
     */
    public int inspirationImgid;
    public String inspiration_content_title;
    public String inspiration_caption_title;
    public String inspiration_caption_description;

    /**
     * The String parameters follow the order content title, caption title, caption description.
     * Swapping two of them still compiles because they share a type, so callers must match this
     * order.
     */
    public Inspiration(int inspirationImgid, String inspiration_content_title,
                       String inspiration_caption_title, String inspiration_caption_description) {
        this.inspirationImgid = inspirationImgid;
        this.inspiration_content_title = inspiration_content_title;
        this.inspiration_caption_title = inspiration_caption_title;
        this.inspiration_caption_description = inspiration_caption_description;
    }

    public int getInspirationImgid() {
        return inspirationImgid;
    }

    public String getInspiration_caption_description() {
        return inspiration_caption_description;
    }

    public String getInspiration_caption_title() {
        return inspiration_caption_title;
    }

    public String getInspiration_content_title() {
        return inspiration_content_title;
    }

    public void setInspirationImgid(int inspirationImgid) {
        this.inspirationImgid = inspirationImgid;
    }

    public void setInspiration_caption_description(String inspiration_caption_description) {
        this.inspiration_caption_description = inspiration_caption_description;
    }

    public void setInspiration_caption_title(String inspiration_caption_title) {
        this.inspiration_caption_title = inspiration_caption_title;
    }

    public void setInspiration_content_title(String inspiration_content_title) {
        this.inspiration_content_title = inspiration_content_title;
    }
}
