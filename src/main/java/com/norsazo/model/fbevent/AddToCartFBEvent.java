/*
 * Carries one add-to-cart analytics event: a numeric price, a display price string, a currency, a
 * product name and a list of AnalyticsManager.AnalyticsEvent entries. Fields are public and also
 * have plain accessors, so values may be written either way, with no checks.
 */
package com.norsazo.model.fbevent;

import com.norsazo.analytics.AnalyticsManager;

import java.util.List;

public class AddToCartFBEvent {

    /**
     * Boxed, so it stays null until set, and unboxing it to a double then throws
     * NullPointerException.
     */
    public Double price;
    public String currency;
    public String productName;
    public List<AnalyticsManager.AnalyticsEvent> fbContentList;
    public String friendlyPrice;


    public String getCurrency() {
        return currency;
    }

    public List<AnalyticsManager.AnalyticsEvent> getFbContentList() {
        return fbContentList;
    }

    public String getFriendlyPrice() {
        return friendlyPrice;
    }

    public Double getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFbContentList(List<AnalyticsManager.AnalyticsEvent> fbContentList) {
        this.fbContentList = fbContentList;
    }

    public void setFriendlyPrice(String friendlyPrice) {
        this.friendlyPrice = friendlyPrice;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
