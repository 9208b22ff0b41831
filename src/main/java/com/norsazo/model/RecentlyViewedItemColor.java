/*
 * Holds one recently viewed color: a uid, a primary and a secondary label, and an RGB string. All
 * four are set by the constructor and can be replaced later through setters without validation.
 */
package com.norsazo.model;

public class RecentlyViewedItemColor {

    private String primaryLabel;
    private String secondaryLabel;
    private String RGB;
    private String uid;

    /**
     * The arguments come in the order uid, primaryLabel, secondaryLabel, RGB. Since all four are
     * strings, passing them in the wrong order still compiles.
     */
    public RecentlyViewedItemColor(String uid, String primaryLabel, String secondaryLabel, String RGB) {
        this.uid = uid;
        this.RGB = RGB;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public String getRGB() {
        return RGB;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public String getUid() {
        return uid;
    }

    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public void setRGB(String RGB) {
        this.RGB = RGB;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
