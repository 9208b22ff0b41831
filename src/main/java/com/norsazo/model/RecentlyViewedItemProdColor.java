/*
 * Holds a recently viewed product-color pairing: the product color id and image path, plus the
 * color's uid, labels, RGB string and collection id. colorCollectionId has no getter or setter in
 * this class, so only the constructor can set it.
 */
package com.norsazo.model;

public class RecentlyViewedItemProdColor {
    private String productImagePath;
    private String productColorId;
    private String colorUid;
    private String colorPrimaryLabel;
    private String colorSecondaryLabel;
    private String colorRGB;
    private String colorCollectionId;

    /**
     * The first two parameters are productColorId and then productImagePath, the reverse of the
     * field order. Passing them swapped still compiles, since both are strings.
     */
    public RecentlyViewedItemProdColor(String productColorId, String productImagePath, String colorUid, String colorPrimaryLabel, String colorSecondaryLabel, String colorRGB, String colorCollectionId) {
        this.productImagePath = productImagePath;
        this.colorUid = colorUid;
        this.colorRGB = colorRGB;
        this.productColorId = productColorId;
        this.colorSecondaryLabel = colorSecondaryLabel;
        this.colorPrimaryLabel = colorPrimaryLabel;
        this.colorCollectionId = colorCollectionId;
    }

    public String getColorPrimaryLabel() {
        return colorPrimaryLabel;
    }

    public String getColorRGB() {
        return colorRGB;
    }

    public String getColorSecondaryLabel() {
        return colorSecondaryLabel;
    }

    public String getColorUid() {
        return colorUid;
    }

    public String getProductColorId() {
        return productColorId;
    }

    public String getProductImagePath() {
        return productImagePath;
    }

    public void setColorPrimaryLabel(String colorPrimaryLabel) {
        this.colorPrimaryLabel = colorPrimaryLabel;
    }

    public void setColorRGB(String colorRGB) {
        this.colorRGB = colorRGB;
    }

    public void setColorSecondaryLabel(String colorSecondaryLabel) {
        this.colorSecondaryLabel = colorSecondaryLabel;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public void setProductColorId(String productColorId) {
        this.productColorId = productColorId;
    }

    public void setProductImagePath(String productImagePath) {
        this.productImagePath = productImagePath;
    }
}
