/*
 * Describes one shipment of an order as Gson binds it: its cost and state, the chosen rate, the
 * lists of offered rates and methods, and a manifest of variant quantities, with each nested type
 * parsed in the same pass. The chosen rate and the offered rates live in separate fields, and
 * nothing here keeps the chosen one in step with the selected flags inside the list. Accessors
 * return and store references without copying.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Shipment {
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("cost")
    private String cost;
    /**
     * Typed Object, so Gson gives a String for a JSON string, a Double for a number, and null for
     * JSON null or a missing key.
     */
    @Expose
    @SerializedName("shipped_at")
    private Object shippedAt;
    @Expose
    @SerializedName("stock_location_name")
    private String stockLocationName;
    /**
     * Held as a String while id is an Integer; Gson still reads a numeric JSON value for order_id
     * into this String.
     */
    @Expose
    @SerializedName("order_id")
    private String orderId;
    @Expose
    @SerializedName("tracking")
    private Object tracking;
    @Expose
    @SerializedName("tracking_url")
    private Object trackingUrl;
    @Expose
    @SerializedName("selected_shipping_rate")
    private SelectedShippingRate selectedShippingRate;
    /**
     * The declared element type drives Gson, so each entry becomes a ShippingRate. The null
     * initializer is what remains when the key is missing.
     */
    @Expose
    @SerializedName("shipping_rates")
    private List<ShippingRate> shippingRates = null;
    @Expose
    @SerializedName("shipping_methods")
    private List<ShippingMethod> shippingMethods = null;
    @Expose
    @SerializedName("manifest")
    private List<ShipmentManifest> manifest = null;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("id")
    private Integer id;

    public String getCost() {
        return cost;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the list itself, so edits through it change this shipment's manifest.
     */
    public List<ShipmentManifest> getManifest() {
        return manifest;
    }

    public String getNumber() {
        return number;
    }

    public String getOrderId() {
        return orderId;
    }

    public SelectedShippingRate getSelectedShippingRate() {
        return selectedShippingRate;
    }

    public Object getShippedAt() {
        return shippedAt;
    }

    public List<ShippingMethod> getShippingMethods() {
        return shippingMethods;
    }

    public List<ShippingRate> getShippingRates() {
        return shippingRates;
    }

    public String getState() {
        return state;
    }

    public String getStockLocationName() {
        return stockLocationName;
    }

    public Object getTracking() {
        return tracking;
    }

    public Object getTrackingUrl() {
        return trackingUrl;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setManifest(List<ShipmentManifest> manifest) {
        this.manifest = manifest;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSelectedShippingRate(SelectedShippingRate selectedShippingRate) {
        this.selectedShippingRate = selectedShippingRate;
    }

    public void setShippedAt(Object shippedAt) {
        this.shippedAt = shippedAt;
    }

    /**
     * Replaces the list reference. If null is passed, the key is left out of the written JSON
     * under Gson's default null handling.
     */
    public void setShippingMethods(List<ShippingMethod> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    public void setShippingRates(List<ShippingRate> shippingRates) {
        this.shippingRates = shippingRates;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStockLocationName(String stockLocationName) {
        this.stockLocationName = stockLocationName;
    }

    public void setTracking(Object tracking) {
        this.tracking = tracking;
    }

    public void setTrackingUrl(Object trackingUrl) {
        this.trackingUrl = trackingUrl;
    }
}
