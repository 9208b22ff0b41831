/*
 * Describes one tax rate by its name, an amount kept as a string, and whether the amount is
 * already included in the price.
 */
package com.norsazo.model.orderhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaxRates {

    /**
     * The amount stays a string as received, so any arithmetic needs the caller to parse it.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Maps from the snake_case key included_in_price, and it defaults to false when the key is
     * absent.
     */
    @SerializedName("included_in_price")
    @Expose
    private boolean includedInPrice;
    @SerializedName("name")
    @Expose
    private String name;

    public String getAmount() {
        return amount;
    }

    public boolean getIncludedInPrice() {
        return includedInPrice;
    }

    public String getName() {
        return name;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setIncludedInPrice(boolean includedInPrice) {
        this.includedInPrice = includedInPrice;
    }

    public void setName(String name) {
        this.name = name;
    }
}
