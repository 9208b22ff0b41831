/*
 * Holds a whole cart or order as Gson reads it from a JSON response: each @SerializedName ties a
 * snake_case key to a field, nesting CartAddress objects for billing and shipping and lists of
 * LineItem and Shipment. Keys whose shape the class leaves open are typed Object or List<Object>,
 * so Gson fills them with its generic values. Many totals arrive twice, as a raw string and a
 * display_ string, and nothing here parses them or checks one against the other. Getters and
 * setters only read and write fields, so an absent key leaves null.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethodResponse {

    /**
     * Amounts such as this one stay as the text received, so a sum across several of them, for
     * example item_total plus ship_total, must parse each string first.
     */
    @SerializedName("additional_tax_total")
    @Expose
    private String additional_tax_total;
    @SerializedName("adjustment_total")
    @Expose
    private String adjustment_total;
    /**
     * The key bill_address fills billingAddress, while ship_address keeps its key as its name;
     * either field can be renamed freely, but the annotation string must still equal the key.
     */
    @SerializedName("bill_address")
    @Expose
    private CartAddress billingAddress;
    /**
     * Typed Object, so Gson stores null, a String, a Boolean, a Double for any number, a map for
     * an object or a list for an array; check the runtime type before casting.
     */
    @SerializedName("canceler_id")
    @Expose
    private Object canceler_id;
    /**
     * The key id lands in cartId and the key number lands in cartNumber, so these getters are
     * where those two keys are read.
     */
    @SerializedName("id")
    @Expose
    private Integer cartId;
    @SerializedName("number")
    @Expose
    private String cartNumber;
    @SerializedName("channel")
    @Expose
    private String channel;
    /**
     * Boxed Boolean with three states: true, false, or null when the key is absent; using it
     * directly in a condition unboxes it and throws NullPointerException on null.
     */
    @SerializedName("click_and_collect_eligible")
    @Expose
    private Boolean click_and_collect_eligible;
    /**
     * Typed Object while created_at is a String, so a string value here comes back as a String at
     * runtime and a JSON null stays null.
     */
    @SerializedName("completed_at")
    @Expose
    private Object completed_at;
    @SerializedName("covered_by_store_credit")
    @Expose
    private Boolean covered_by_store_credit;
    /**
     * Timestamps are kept as text; nothing here parses or compares them.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("display_additional_tax_total")
    @Expose
    private String display_additional_tax_total;
    @SerializedName("display_included_tax_total")
    @Expose
    private String display_included_tax_total;
    /**
     * Each display_ field is held separately from its raw counterpart, such as item_total; a
     * setter changes only one of the pair, so the two can drift apart.
     */
    @SerializedName("display_item_total")
    @Expose
    private String display_item_total;
    @SerializedName("display_order_total_after_store_credit")
    @Expose
    private String display_order_total_after_store_credit;
    @SerializedName("display_ship_total")
    @Expose
    private String display_ship_total;
    @SerializedName("display_store_credit_remaining_after_capture")
    @Expose
    private String display_store_credit_remaining_after_capture;
    @SerializedName("display_tax_total")
    @Expose
    private String display_tax_total;
    @SerializedName("display_total")
    @Expose
    private String display_total;
    @SerializedName("display_total_applicable_store_credit")
    @Expose
    private String display_total_applicable_store_credit;
    @SerializedName("display_total_available_store_credit")
    @Expose
    private String display_total_available_store_credit;
    /**
     * Stored as given; nothing checks its format.
     */
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("included_tax_total")
    @Expose
    private String included_tax_total;
    @SerializedName("item_total")
    @Expose
    private String item_total;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("order_total_after_store_credit")
    @Expose
    private String order_total_after_store_credit;
    /**
     * Like shipment_state, held as Object, so a string value comes back as a String and a number
     * as a Double.
     */
    @SerializedName("payment_state")
    @Expose
    private Object payment_state;
    @SerializedName("payment_total")
    @Expose
    private String payment_total;
    /**
     * A second CartAddress, independent of billingAddress; either may be null, and nothing checks
     * whether they match or differ.
     */
    @SerializedName("ship_address")
    @Expose
    private CartAddress ship_address;
    @SerializedName("ship_total")
    @Expose
    private String ship_total;
    @SerializedName("shipment_state")
    @Expose
    private Object shipment_state;
    @SerializedName("special_instructions")
    @Expose
    private Object special_instructions;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("store_id")
    @Expose
    private Integer store_id;
    @SerializedName("tax_total")
    @Expose
    private String tax_total;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("total")
    @Expose
    private String total;
    /**
     * An Integer, unlike its display_ partner, so Gson must read a whole number here; a value such
     * as 12.5 makes Gson's Integer read throw, and the whole parse fails with JsonSyntaxException.
     */
    @SerializedName("total_applicable_store_credit")
    @Expose
    private Integer total_applicable_store_credit;
    /**
     * Boxed, so an absent key gives null rather than zero.
     */
    @SerializedName("total_quantity")
    @Expose
    private Integer total_quantity;
    @SerializedName("updated_at")
    @Expose
    private String updated_at;
    @SerializedName("user_id")
    @Expose
    private Object user_id;
    /**
     * Set to null, which is also Java's default; an absent key leaves null while [] gives an empty
     * list, so check for null before iterating any of these lists.
     */
    @SerializedName("promotions")
    @Expose
    private List<Object> promotions = null;
    /**
     * Kept in the order of the JSON array.
     */
    @SerializedName("checkout_steps")
    @Expose
    private List<String> checkout_steps = null;
    /**
     * Gson builds each element as a LineItem, mapping its keys through that class's own
     * annotations.
     */
    @SerializedName("line_items")
    @Expose
    private List<LineItem> line_items = null;
    /**
     * Elements of List<Object> fields become Gson's generic values, so a JSON object here arrives
     * as a map of key to value, not as a typed class.
     */
    @SerializedName("payments")
    @Expose
    private List<Object> payments = null;
    @SerializedName("shipments")
    @Expose
    private List<Shipment> shipments = null;
    @SerializedName("adjustments")
    @Expose
    private List<Object> adjustments = null;
    @SerializedName("credit_cards")
    @Expose
    private List<Object> credit_cards = null;

    /**
     * Gson creates instances through this no-argument constructor and then sets fields directly,
     * without calling the setters.
     */
    public PaymentMethodResponse() {
    }

    public String getAdditional_tax_total() {
        return additional_tax_total;
    }

    public String getAdjustment_total() {
        return adjustment_total;
    }

    /**
     * Returns the stored list itself, not a copy; the other list getters do the same, so changes
     * through them alter this response.
     */
    public List<Object> getAdjustments() {
        return adjustments;
    }

    public CartAddress getBillingAddress() {
        return billingAddress;
    }

    public Object getCanceler_id() {
        return canceler_id;
    }

    /**
     * May return null when the response had no id key, so unboxing it to int needs a check first.
     */
    public Integer getCartId() {
        return cartId;
    }

    public String getCartNumber() {
        return cartNumber;
    }

    public String getChannel() {
        return channel;
    }

    public List<String> getCheckout_steps() {
        return checkout_steps;
    }

    /**
     * Returns the boxed value, which is null when the key was absent.
     */
    public Boolean getClick_and_collect_eligible() {
        return click_and_collect_eligible;
    }

    public Object getCompleted_at() {
        return completed_at;
    }

    public Boolean getCovered_by_store_credit() {
        return covered_by_store_credit;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<Object> getCredit_cards() {
        return credit_cards;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDisplay_additional_tax_total() {
        return display_additional_tax_total;
    }

    public String getDisplay_included_tax_total() {
        return display_included_tax_total;
    }

    public String getDisplay_item_total() {
        return display_item_total;
    }

    public String getDisplay_order_total_after_store_credit() {
        return display_order_total_after_store_credit;
    }

    public String getDisplay_ship_total() {
        return display_ship_total;
    }

    public String getDisplay_store_credit_remaining_after_capture() {
        return display_store_credit_remaining_after_capture;
    }

    public String getDisplay_tax_total() {
        return display_tax_total;
    }

    public String getDisplay_total() {
        return display_total;
    }

    public String getDisplay_total_applicable_store_credit() {
        return display_total_applicable_store_credit;
    }

    public String getDisplay_total_available_store_credit() {
        return display_total_available_store_credit;
    }

    public String getEmail() {
        return email;
    }

    public String getIncluded_tax_total() {
        return included_tax_total;
    }

    public String getItem_total() {
        return item_total;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Null when line_items was absent; each element is a LineItem that may itself hold null
     * fields.
     */
    public List<LineItem> getLine_items() {
        return line_items;
    }

    public String getOrder_total_after_store_credit() {
        return order_total_after_store_credit;
    }

    /**
     * Returns whatever Gson stored, so a caller comparing it to a string must first check that it
     * is a String.
     */
    public Object getPayment_state() {
        return payment_state;
    }

    public String getPayment_total() {
        return payment_total;
    }

    public List<Object> getPayments() {
        return payments;
    }

    public List<Object> getPromotions() {
        return promotions;
    }

    public CartAddress getShip_address() {
        return ship_address;
    }

    public String getShip_total() {
        return ship_total;
    }

    public Object getShipment_state() {
        return shipment_state;
    }

    /**
     * Null when shipments was absent; the elements are Shipment objects built from the nested
     * JSON.
     */
    public List<Shipment> getShipments() {
        return shipments;
    }

    public Object getSpecial_instructions() {
        return special_instructions;
    }

    public String getState() {
        return state;
    }

    public Integer getStore_id() {
        return store_id;
    }

    public String getTax_total() {
        return tax_total;
    }

    public String getToken() {
        return token;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Returns null when the key was absent; a present value has already passed Gson's whole-number
     * read.
     */
    public Integer getTotal_applicable_store_credit() {
        return total_applicable_store_credit;
    }

    public Integer getTotal_quantity() {
        return total_quantity;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public Object getUser_id() {
        return user_id;
    }

    public void setAdditional_tax_total(String additional_tax_total) {
        this.additional_tax_total = additional_tax_total;
    }

    public void setAdjustment_total(String adjustment_total) {
        this.adjustment_total = adjustment_total;
    }

    public void setAdjustments(List<Object> adjustments) {
        this.adjustments = adjustments;
    }

    public void setBillingAddress(CartAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setCanceler_id(Object canceler_id) {
        this.canceler_id = canceler_id;
    }

    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }

    public void setCartNumber(String cartNumber) {
        this.cartNumber = cartNumber;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCheckout_steps(List<String> checkout_steps) {
        this.checkout_steps = checkout_steps;
    }

    public void setClick_and_collect_eligible(Boolean click_and_collect_eligible) {
        this.click_and_collect_eligible = click_and_collect_eligible;
    }

    public void setCompleted_at(Object completed_at) {
        this.completed_at = completed_at;
    }

    public void setCovered_by_store_credit(Boolean covered_by_store_credit) {
        this.covered_by_store_credit = covered_by_store_credit;
    }

    /**
     * Accepts any text; nothing parses it, so a malformed timestamp is stored as is.
     */
    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCredit_cards(List<Object> credit_cards) {
        this.credit_cards = credit_cards;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisplay_additional_tax_total(String display_additional_tax_total) {
        this.display_additional_tax_total = display_additional_tax_total;
    }

    public void setDisplay_included_tax_total(String display_included_tax_total) {
        this.display_included_tax_total = display_included_tax_total;
    }

    public void setDisplay_item_total(String display_item_total) {
        this.display_item_total = display_item_total;
    }

    public void setDisplay_order_total_after_store_credit(String display_order_total_after_store_credit) {
        this.display_order_total_after_store_credit = display_order_total_after_store_credit;
    }

    public void setDisplay_ship_total(String display_ship_total) {
        this.display_ship_total = display_ship_total;
    }

    public void setDisplay_store_credit_remaining_after_capture(String display_store_credit_remaining_after_capture) {
        this.display_store_credit_remaining_after_capture = display_store_credit_remaining_after_capture;
    }

    public void setDisplay_tax_total(String display_tax_total) {
        this.display_tax_total = display_tax_total;
    }

    public void setDisplay_total(String display_total) {
        this.display_total = display_total;
    }

    public void setDisplay_total_applicable_store_credit(String display_total_applicable_store_credit) {
        this.display_total_applicable_store_credit = display_total_applicable_store_credit;
    }

    public void setDisplay_total_available_store_credit(String display_total_available_store_credit) {
        this.display_total_available_store_credit = display_total_available_store_credit;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIncluded_tax_total(String included_tax_total) {
        this.included_tax_total = included_tax_total;
    }

    public void setItem_total(String item_total) {
        this.item_total = item_total;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Stores the caller's list reference without copying, like every list setter here, so later
     * changes to that list show through getLine_items.
     */
    public void setLine_items(List<LineItem> line_items) {
        this.line_items = line_items;
    }

    public void setOrder_total_after_store_credit(String order_total_after_store_credit) {
        this.order_total_after_store_credit = order_total_after_store_credit;
    }

    public void setPayment_state(Object payment_state) {
        this.payment_state = payment_state;
    }

    public void setPayment_total(String payment_total) {
        this.payment_total = payment_total;
    }

    public void setPayments(List<Object> payments) {
        this.payments = payments;
    }

    public void setPromotions(List<Object> promotions) {
        this.promotions = promotions;
    }

    public void setShip_address(CartAddress ship_address) {
        this.ship_address = ship_address;
    }

    public void setShip_total(String ship_total) {
        this.ship_total = ship_total;
    }

    public void setShipment_state(Object shipment_state) {
        this.shipment_state = shipment_state;
    }

    public void setShipments(List<Shipment> shipments) {
        this.shipments = shipments;
    }

    public void setSpecial_instructions(Object special_instructions) {
        this.special_instructions = special_instructions;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Boxed Integer, so null is accepted and stored.
     */
    public void setStore_id(Integer store_id) {
        this.store_id = store_id;
    }

    public void setTax_total(String tax_total) {
        this.tax_total = tax_total;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotal_applicable_store_credit(Integer total_applicable_store_credit) {
        this.total_applicable_store_credit = total_applicable_store_credit;
    }

    public void setTotal_quantity(Integer total_quantity) {
        this.total_quantity = total_quantity;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Accepts any object; if Gson writes this response back to JSON, it serializes the value by
     * its runtime type.
     */
    public void setUser_id(Object user_id) {
        this.user_id = user_id;
    }
}
