/*
 * Holds the cart summary row: subtotal, delivery cost, discount amount and discount code, all as
 * plain strings, plus a flag for whether a discount applies. As a ShoppingCartItem it can share a
 * list with LineItem entries; unlike them it carries no Gson annotations.
 */
package com.norsazo.model.shoppingcart.cartdetails;

public class OrderSummarySubTotal implements ShoppingCartItem {
    private String subTotal;
    private String deliveryCost;
    private String discountAmount;
    private String discountCode;
    /**
     * Starts false and changes only through setDiscountApplied; setDiscountCode leaves it alone,
     * so callers must set both.
     */
    private boolean discountCodeApplied = false;

    public OrderSummarySubTotal() {
    }

    public String getDeliveryCost() {
        return deliveryCost;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public boolean isDiscountApplied() {
        return discountCodeApplied;
    }

    public void setDeliveryCost(String deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountApplied(boolean isApplied) {
        discountCodeApplied = isApplied;
    }

    public void setDiscountCode(String code) {
        discountCode = code;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }
}
