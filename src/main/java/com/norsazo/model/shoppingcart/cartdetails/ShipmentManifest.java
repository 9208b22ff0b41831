/*
 * Pairs a variant id with a quantity and a nested ShippingState, all filled by Gson from the keys
 * in @SerializedName, with plain accessors and no checks.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShipmentManifest {
    /**
     * An Integer wrapper that is null when quantity is missing, so unboxing it to int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("quantity")
    private Integer quantity;
    @Expose
    @SerializedName("states")
    private ShippingState states;
    @Expose
    @SerializedName("variant_id")
    private Integer variantId;

    public Integer getQuantity() {
        return quantity;
    }

    public ShippingState getStates() {
        return states;
    }

    public Integer getVariantId() {
        return variantId;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setStates(ShippingState states) {
        this.states = states;
    }

    public void setVariantId(Integer variantId) {
        this.variantId = variantId;
    }
}
