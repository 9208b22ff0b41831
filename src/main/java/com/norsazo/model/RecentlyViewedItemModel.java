/*
 * Wraps one recently viewed entry as an int type plus one payload: a color, a product or a product
 * color, depending on which constructor is used. The other payloads stay null unless a setter
 * fills them, so readers should null-check the getter that matches the entry. The timestamp is set
 * only through setTimeStamp.
 */
package com.norsazo.model;

public class RecentlyViewedItemModel {
    /**
     * An int code supplied by callers; this class never checks it against the payload that is
     * present.
     */
    private int type;
    private String timeStamp;
    private boolean isFromColorDetail;
    private RecentlyViewedItemColor itemColor;
    private RecentlyViewedItemProduct itemProduct;
    private RecentlyViewedItemProdColor itemProductColor;

    /**
     * isFromColorDetail stays false with this constructor.
     */
    public RecentlyViewedItemModel(int type, RecentlyViewedItemColor itemColor) {
        this.type = type;
        this.itemColor = itemColor;
    }

    public RecentlyViewedItemColor getItemColor() {
        return itemColor;
    }

    public RecentlyViewedItemProduct getItemProduct() {
        return itemProduct;
    }

    public RecentlyViewedItemProdColor getItemProductColor() {
        return itemProductColor;
    }


    public String getTimeStamp() {
        return timeStamp;
    }

    public int getType() {
        return type;
    }

    public boolean isFromColorDetail() {
        return isFromColorDetail;
    }

    public void setFromColorDetail(boolean fromColorDetail) {
        this.isFromColorDetail = fromColorDetail;
    }

    public void setItemColor(RecentlyViewedItemColor itemColor) {
        this.itemColor = itemColor;
    }

    public void setItemProduct(RecentlyViewedItemProduct itemProduct) {
        this.itemProduct = itemProduct;
    }

    public void setItemProductColor(RecentlyViewedItemProdColor itemProductColor) {
        this.itemProductColor = itemProductColor;
    }


    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The product and product-color constructors differ only in the payload's type, so calling
     * either with a literal null payload is ambiguous and needs a cast.
     */
    public RecentlyViewedItemModel(int type, boolean isFromColorDetail, RecentlyViewedItemProduct itemProduct) {
        this.type = type;
        this.isFromColorDetail = isFromColorDetail;
        this.itemProduct = itemProduct;
    }

    public RecentlyViewedItemModel(int type, boolean isFromColorDetail, RecentlyViewedItemProdColor itemProductColor) {
        this.type = type;
        this.isFromColorDetail = isFromColorDetail;
        this.itemProductColor = itemProductColor;
    }
}
