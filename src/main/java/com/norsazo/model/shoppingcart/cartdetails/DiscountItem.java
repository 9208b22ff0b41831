/*
 * Holds the state of a discount entry among the shopping cart items. It keeps the subtotal and
 * delivery cost as text, the entered code, the discount amount, success and error messages, and
 * two flags. It implements ShoppingCartItem and carries no Gson annotations.
 */
package com.norsazo.model.shoppingcart.cartdetails;

public class DiscountItem implements ShoppingCartItem {

    /**
     * Amounts are held as strings, and this class does no arithmetic or formatting on them.
     */
    private String subTotal;
    private String estimatedDeliveryCost;
    private String discountCode;
    private String discountAmount;
    private String successMessage;
    private String errorMessage;
    /**
     * Primitive flags default to false, so a new item reports no discount applied and no error
     * until set. Nothing links them to successMessage or errorMessage, so whoever sets one must
     * keep the matching text in step.
     */
    private boolean isDiscountApplied;
    private boolean isError;

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getEstimatedDeliveryCost() {
        return estimatedDeliveryCost;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public boolean isDiscountApplied() {
        return isDiscountApplied;
    }

    public boolean isError() {
        return isError;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountApplied(boolean discountApplied) {
        isDiscountApplied = discountApplied;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setEstimatedDeliveryCost(String estimatedDeliveryCost) {
        this.estimatedDeliveryCost = estimatedDeliveryCost;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
