/*
 * Gson mapping of three text labels read from the JSON keys "buyNow", "notOnStock" and "onStock",
 * with plain accessors; any key absent from the reply leaves its field null.
 */
package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tags {

    @Expose
    @SerializedName("buyNow")
    private String buyNow;
    @Expose
    @SerializedName("notOnStock")
    private String notOnStock;
    @Expose
    @SerializedName("onStock")
    private String onStock;

    public String getBuyNow() {
        return buyNow;
    }

    public String getNotOnStock() {
        return notOnStock;
    }

    public String getOnStock() {
        return onStock;
    }

    public void setBuyNow(String buyNow) {
        this.buyNow = buyNow;
    }

    public void setNotOnStock(String notOnStock) {
        this.notOnStock = notOnStock;
    }

    public void setOnStock(String onStock) {
        this.onStock = onStock;
    }

}
