/*
 * Holds the shipping rate chosen for a shipment, bound by Gson to the JSON keys named in
 * @SerializedName, with accessors that only read and replace fields. It has the same keys as
 * ShippingRate but is a separate type, so an object of one cannot stand in for the other.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectedShippingRate {
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * A wrapper Boolean that is null when the key is missing, so unboxing it throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("selected")
    private Boolean selected;
    /**
     * Both cost and display_cost stay as text, and no parsing or formatting links one to the
     * other.
     */
    @Expose
    @SerializedName("cost")
    private String cost;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Integer id of the shipping method, null if the key is missing.
     */
    @Expose
    @SerializedName("shipping_method_id")
    private Integer shippingMethodId;
    @Expose
    @SerializedName("shipping_method_code")
    private String shippingMethodCode;
    @Expose
    @SerializedName("display_cost")
    private String displayCost;


    public String getCost() {
        return cost;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayCost() {
        return displayCost;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelected() {
        return selected;
    }

    public String getShippingMethodCode() {
        return shippingMethodCode;
    }

    public Integer getShippingMethodId() {
        return shippingMethodId;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayCost(String displayCost) {
        this.displayCost = displayCost;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setShippingMethodCode(String shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }

    public void setShippingMethodId(Integer shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }
}
