/*
 * Holds a purchase analytics event: a currency, content and content type as text, and a total
 * price, behind private fields with plain accessors.
 */
package com.norsazo.model.fbevent;

public class PurchaseFBEvent {

    private String currency;
    private String content;
    /**
     * A primitive double, so an unset total reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    private double totalPrice;
    private String contentType;

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCurrency() {
        return currency;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
