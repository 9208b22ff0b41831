/*
 * Holds a shopping cart as delivered in JSON, with each field bound to its JSON key by
 * @SerializedName and marked with @Expose. Money amounts are plain strings, often in raw and
 * display pairs, and nothing here parses them or keeps each pair in step. The only derived logic
 * is the promo-code lookup: getPromoCodeValue gathers adjustments through getAllAdjustments, keeps
 * those that pass CartPredicate(0), which calls back into hasPromotionCode, and returns the first
 * non-empty code value. All other members are plain accessors over the stored fields.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import android.text.TextUtils;

import com.norsazo.model.orderhistory.TaxRates;
import com.norsazo.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so writing a cart with Java serialization also needs every non-null
 * nested value to be Serializable, or NotSerializableException is thrown. This covers addresses,
 * line items, adjustments, shipments, tax rates and the entries of the Object-typed lists.
 */
public class ShoppingCart implements Serializable {

    @Expose
    @SerializedName("id")
    private Integer cartId;
    @Expose
    @SerializedName("number")
    private String cartNumber;
    /**
     * Totals stay as the strings received and are never converted here. Any caller doing
     * arithmetic must parse them itself and handle null or malformed text.
     */
    @Expose
    @SerializedName("item_total")
    private String item_total;
    @Expose
    @SerializedName("total")
    private String total;
    @Expose
    @SerializedName("ship_total")
    private String ship_total;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("adjustment_total")
    private String adjustment_total;
    /**
     * Declared as Object, so Gson stores whatever JSON shape arrives. Under its default object
     * mapping a number becomes a Double and a nested object becomes a map. The field is null when
     * the key is absent.
     */
    @Expose
    @SerializedName("user_id")
    private Object user_id;
    @Expose
    @SerializedName("created_at")
    private String created_at;
    @Expose
    @SerializedName("updated_at")
    private String updated_at;
    @Expose
    @SerializedName("completed_at")
    private String completed_at;
    @Expose
    @SerializedName("payment_total")
    private String payment_total;
    @Expose
    @SerializedName("shipment_state")
    private Object shipment_state;
    @Expose
    @SerializedName("payment_state")
    private Object payment_state;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("special_instructions")
    private Object special_instructions;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("locale")
    private String locale;
    @Expose
    @SerializedName("language")
    private String language;
    @Expose
    @SerializedName("additional_tax_total")
    private String additional_tax_total;
    @Expose
    @SerializedName("channel")
    private String channel;
    @Expose
    @SerializedName("included_tax_total")
    private String included_tax_total;
    @Expose
    @SerializedName("canceler_id")
    private Object canceler_id;


    /**
     * Boxed Boolean, so an absent key leaves null, and unboxing it into a boolean without a null
     * check throws NullPointerException.
     */
    @Expose
    @SerializedName("covered_by_store_credit")
    private Boolean covered_by_store_credit;


    @Expose
    @SerializedName("tax_total")
    private String tax_total;
    /**
     * The Java name differs from the JSON key tax_rates; only the annotation decides the mapping.
     */
    @Expose
    @SerializedName("tax_rates")
    private List<TaxRates> taxRates;
    @Expose
    @SerializedName("bill_address")
    private CartAddress billingAddress;
    @Expose
    @SerializedName("ship_address")
    private CartAddress shipAddress;
    /**
     * The explicit null matches Java's default. When the key is missing, Gson leaves the list
     * null, which is why getAllAdjustments checks before reading it.
     */
    @Expose
    @SerializedName("adjustments")
    private List<AdjustmentDetails> adjustments = null;
    @Expose
    @SerializedName("promotions")
    private List<Object> promotions = null;
    @Expose
    @SerializedName("checkout_steps")
    private List<String> checkout_steps = null;
    @Expose
    @SerializedName("line_items")
    private List<LineItem> line_items = null;
    @Expose
    @SerializedName("payments")
    private List<Object> payments = null;
    @Expose
    @SerializedName("shipments")
    private List<Shipment> shipments = null;
    /**
     * Elements are kept as Object, so callers get Gson's generic representation rather than a
     * typed card model.
     */
    @Expose
    @SerializedName("credit_cards")
    private List<Object> credit_cards = null;

    /**
     * These display_ strings are presentation counterparts of the raw totals above. Setting one
     * version never updates the other.
     */
    @Expose
    @SerializedName("display_item_total")
    private String display_item_total;
    @Expose
    @SerializedName("display_total")
    private String display_total;
    @Expose
    @SerializedName("display_ship_total")
    private String display_ship_total;
    @Expose
    @SerializedName("display_tax_total")
    private String display_tax_total;
    @Expose
    @SerializedName("display_additional_tax_total")
    private String display_additional_tax_total;
    @Expose
    @SerializedName("display_included_tax_total")
    private String display_included_tax_total;


    /**
     * Integer rather than int, so a missing store id reads as null instead of 0.
     */
    @Expose
    @SerializedName("store_id")
    private Integer store_id;
    @Expose
    @SerializedName("total_quantity")
    private Integer total_quantity;
    /**
     * Written by setPromotionDiscountTotal as well as by Gson. Its display pair below is set
     * separately through setDisplayPromotionDiscountTotal.
     */
    @Expose
    @SerializedName("promotion_discount_total")
    private String promotion_discount_total = null;
    @Expose
    @SerializedName("display_promotion_discount_total")
    private String display_promotion_discount_total = null;

    @Expose
    @SerializedName("click_and_collect_eligible")
    private Boolean click_and_collect_eligible;

    /**
     * The camel-case Java name is bound to display_adjustment_total only through the annotation.
     */
    @Expose
    @SerializedName("display_adjustment_total")
    private String displayAdjustmentTotal;

    /**
     * Unlike its display counterpart, which is a String, this amount is an Integer.
     */
    @Expose
    @SerializedName("total_applicable_store_credit")
    private Integer total_applicable_store_credit;

    @Expose
    @SerializedName("display_total_available_store_credit")
    private String display_total_available_store_credit;

    @Expose
    @SerializedName("display_store_credit_remaining_after_capture")
    private String display_store_credit_remaining_after_capture;

    @Expose
    @SerializedName("order_total_after_store_credit")
    private String order_total_after_store_credit;

    @Expose
    @SerializedName("display_order_total_after_store_credit")
    private String display_order_total_after_store_credit;

    @Expose
    @SerializedName("display_total_applicable_store_credit")
    private String display_total_applicable_store_credit;

    /**
     * Getters return the stored references, so a list obtained here is the cart's own. Changes
     * made through it are seen by later calls such as getPromoCodeValue.
     */
    public String getDisplayAdjustmentTotal() {
        return displayAdjustmentTotal;
    }

    public String getDisplayTotal() {
        return display_total;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDisplayPromotionDiscountTotal() {
        return display_promotion_discount_total;
    }

    /**
     * May return null when the JSON had no adjustments key.
     */
    public List<AdjustmentDetails> getAdjustments() {
        return adjustments;
    }

    public List<LineItem> getLineItems() {
        return line_items;
    }

    public List<TaxRates> getTaxRates() {
        return taxRates;
    }

    public List<Object> getPromotions() {
        return promotions;
    }

    public CartAddress getBillingAddress() {
        return billingAddress;
    }

    public CartAddress getShipAddress() {
        return shipAddress;
    }

    public String getCartNumber() {
        return cartNumber;
    }

    public String getCompletedAt() {
        return completed_at;
    }

    /**
     * Gson reads and writes the fields directly, so the mixed accessor naming, such as
     * getUpdated_at next to getCreatedAt, has no effect on the JSON.
     */
    public String getUpdated_at() {
        return updated_at;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public String getDisplayShipTotal() {
        return display_ship_total;
    }

    public String getDisplayItemTotal() {
        return display_item_total;
    }

    public String getItem_total() {
        return item_total;
    }

    public String getShip_total() {
        return ship_total;
    }

    public String getTax_total() {
        return tax_total;
    }

    public String getDisplay_tax_total() {
        return display_tax_total;
    }

    public String getTotal() {
        return total;
    }

    public String getPayment_total() {
        return payment_total;
    }

    /**
     * Returns whatever Gson stored for shipment_state; callers must check its runtime type before
     * casting.
     */
    public Object getShipment_state() {
        return shipment_state;
    }

    public Object getPayment_state() {
        return payment_state;
    }

    public String getState() {
        return state;
    }

    public Object getUser_id() {
        return user_id;
    }

    public String getEmail() {
        return email;
    }

    public Object getSpecial_instructions() {
        return special_instructions;
    }

    public String getToken() {
        return token;
    }

    public String getLocale() {
        return locale;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Null when the key was absent, so unboxing into an int needs a null check first.
     */
    public Integer getTotal_quantity() {
        return total_quantity;
    }

    public Integer getCartId() {
        return cartId;
    }

    public String getChannel() {
        return channel;
    }

    public Object getCanceler_id() {
        return canceler_id;
    }

    public List<Shipment> getShipments() {
        return shipments;
    }

    public List<Object> getPayments() {
        return payments;
    }

    public List<String> getCheckout_steps() {
        return checkout_steps;
    }

    public String getDisplayAdditionalTaxTotal() {
        return display_additional_tax_total;
    }

    public String getDisplayIncludedTaxTotal() {
        return display_included_tax_total;
    }

    /**
     * Returns the first non-empty promotion code value, or an empty string when none exists.
     * Cart-level adjustments are searched before line-item adjustments, and line items in list
     * order. For example, take cart adjustment A with no promotion code, line item 1 with
     * adjustment B whose code value is "", and line item 2 with adjustment C whose value is "X". A
     * fails CartPredicate(0), B maps to "" and is dropped by TextUtils.isEmpty, and the result is
     * "X". findFirst stops the stream there, so later adjustments are never mapped.
     */
    public String getPromoCodeValue() {
        return getAllAdjustments().stream()
                .filter(new CartPredicate(0))
                .map(adj -> adj.getPromotionCode().getValue())
                .filter(s -> !TextUtils.isEmpty(s))
                .findFirst().orElse("");
    }

    /**
     * Static so that CartPredicate can call it without a cart instance. It only tests that a
     * promotion code object is present; an empty code value still passes here and is filtered out
     * later in getPromoCodeValue. A null argument throws NullPointerException.
     */
    public static boolean hasPromotionCode(AdjustmentDetails details) {
        return details.getPromotionCode() != null;
    }

    /**
     * Collects the cart-level adjustments followed by the adjustments of every line item.
     */
    private List<AdjustmentDetails> getAllAdjustments() {
        // A new list is built on each call, so adding to it never alters the cart's own lists. The
        // AdjustmentDetails objects inside it are still shared with the cart.
        List<AdjustmentDetails> allAdjustmentsList = new ArrayList<>();
        // The emptiness check runs before addAll, so a cart whose JSON had no adjustments
        // contributes nothing.
        if (!AppUtils.isCollectionNullOrEmpty(getAdjustments())) {
            allAdjustmentsList.addAll(getAdjustments());
        }
        if (!AppUtils.isCollectionNullOrEmpty(getLineItems())) {
            // Line items are walked in list order, and each item's adjustments are appended after
            // those of the items before it. This order is the priority getPromoCodeValue relies
            // on. The loop assumes the line-item list holds no null entries.
            for (final LineItem lineItem : getLineItems()) {
                if (!AppUtils.isCollectionNullOrEmpty(lineItem.getAdjustments())) {
                    allAdjustmentsList.addAll(lineItem.getAdjustments());
                }
            }
        }
        // Returns an empty list, never null, when neither the cart nor any line item has
        // adjustments.
        return allAdjustmentsList;
    }

    /**
     * Null when the key was absent; it is not treated as false here.
     */
    public Boolean getClick_and_collect_eligible() {
        return click_and_collect_eligible;
    }

    public Integer getStore_id() {
        return store_id;
    }

    public String getPromotionDiscountTotal() {
        return promotion_discount_total;
    }

    /**
     * Setters store the argument exactly as given, with no copying, validation or null check.
     */
    public void setCartNumber(String cartNumber) {
        this.cartNumber = cartNumber;
    }

    /**
     * Updating the raw promotion discount does not change display_promotion_discount_total; set
     * both to keep the pair consistent.
     */
    public void setPromotionDiscountTotal(String promotion_discount_total) {
        this.promotion_discount_total = promotion_discount_total;
    }

    public void setDisplayPromotionDiscountTotal(final String display_promotion_discount_total) {
        this.display_promotion_discount_total = display_promotion_discount_total;
    }

    public void setCompletedAt(String completed_at) {
        this.completed_at = completed_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDisplay_item_total(String display_item_total) {
        this.display_item_total = display_item_total;
    }

    public void setDisplay_total(String display_total) {
        this.display_total = display_total;
    }

    public void setDisplay_ship_total(String display_ship_total) {
        this.display_ship_total = display_ship_total;
    }

    public void setDisplay_tax_total(String display_tax_total) {
        this.display_tax_total = display_tax_total;
    }

    public void setDisplay_additional_tax_total(String display_additional_tax_total) {
        this.display_additional_tax_total = display_additional_tax_total;
    }

    public void setDisplay_included_tax_total(String display_included_tax_total) {
        this.display_included_tax_total = display_included_tax_total;
    }

    public void setAdditional_tax_total(String additional_tax_total) {
        this.additional_tax_total = additional_tax_total;
    }

    public void setIncluded_tax_total(String included_tax_total) {
        this.included_tax_total = included_tax_total;
    }

    public void setItem_total(String item_total) {
        this.item_total = item_total;
    }

    public void setShip_total(String ship_total) {
        this.ship_total = ship_total;
    }

    public void setTax_total(String tax_total) {
        this.tax_total = tax_total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setPayment_total(String payment_total) {
        this.payment_total = payment_total;
    }

    public void setShipment_state(Object shipment_state) {
        this.shipment_state = shipment_state;
    }

    public void setPayment_state(Object payment_state) {
        this.payment_state = payment_state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUser_id(Object user_id) {
        this.user_id = user_id;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setSpecial_instructions(Object special_instructions) {
        this.special_instructions = special_instructions;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCanceler_id(Object canceler_id) {
        this.canceler_id = canceler_id;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCartId(final Integer cartId) {
        this.cartId = cartId;
    }

    public void setTotal_quantity(Integer total_quantity) {
        this.total_quantity = total_quantity;
    }

    public void setStore_id(Integer store_id) {
        this.store_id = store_id;
    }

    public void setClick_and_collect_eligible(Boolean click_and_collect_eligible) {
        this.click_and_collect_eligible = click_and_collect_eligible;
    }

    public void setShipments(List<Shipment> shipments) {
        this.shipments = shipments;
    }

    public void setPayments(List<Object> payments) {
        this.payments = payments;
    }

    public void setCheckout_steps(List<String> checkout_steps) {
        this.checkout_steps = checkout_steps;
    }

    public void setPromotions(List<Object> promotions) {
        this.promotions = promotions;
    }

    public void setTaxRates(List<TaxRates> taxRates) {
        this.taxRates = taxRates;
    }

    /**
     * Replacing the line items changes which adjustments getAllAdjustments finds, so the next
     * getPromoCodeValue call may return a different code.
     */
    public void setLine_items(List<LineItem> line_items) {
        this.line_items = line_items;
    }

    public void setBillingAddress(CartAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setShipAddress(CartAddress shipAddress) {
        this.shipAddress = shipAddress;
    }

    /**
     * Replacing the cart-level adjustments can change the result of getPromoCodeValue, because
     * these are searched before any line-item adjustments.
     */
    public void setAdjustments(List<AdjustmentDetails> adjustments) {
        this.adjustments = adjustments;
    }

    public String getAdditional_tax_total() {
        return additional_tax_total;
    }

    public String getIncluded_tax_total() {
        return included_tax_total;
    }

    public String getAdjustment_total() {
        return adjustment_total;
    }

    public void setAdjustment_total(String adjustment_total) {
        this.adjustment_total = adjustment_total;
    }

    public void setDisplayAdjustmentTotal(String displayAdjustmentTotal) {
        this.displayAdjustmentTotal = displayAdjustmentTotal;
    }

    /**
     * The store-credit values are returned as delivered; nothing in this class checks them against
     * total or payment_total.
     */
    public Integer getTotal_applicable_store_credit() {
        return total_applicable_store_credit;
    }

    public String getDisplay_total_applicable_store_credit() {
        return display_total_applicable_store_credit;
    }

    public String getDisplay_total_available_store_credit() {
        return display_total_available_store_credit;
    }

    public String getOrder_total_after_store_credit() {
        return order_total_after_store_credit;
    }

    /**
     * A Boolean that may be null, so test it before using it in a condition.
     */
    public Boolean getCovered_by_store_credit() {
        return covered_by_store_credit;
    }

    public String getDisplay_order_total_after_store_credit() {
        return display_order_total_after_store_credit;
    }

    public String getDisplay_store_credit_remaining_after_capture() {
        return display_store_credit_remaining_after_capture;
    }

    /**
     * Like payments, this list holds untyped entries from Gson's generic mapping.
     */
    public List<Object> getCredit_cards() {
        return credit_cards;
    }

    public void setCredit_cards(List<Object> credit_cards) {
        this.credit_cards = credit_cards;
    }

    public void setTotal_applicable_store_credit(Integer total_applicable_store_credit) {
        this.total_applicable_store_credit = total_applicable_store_credit;
    }

    public void setDisplay_total_applicable_store_credit(String display_total_applicable_store_credit) {
        this.display_total_applicable_store_credit = display_total_applicable_store_credit;
    }

    public void setDisplay_total_available_store_credit(String display_total_available_store_credit) {
        this.display_total_available_store_credit = display_total_available_store_credit;
    }

    public void setOrder_total_after_store_credit(String order_total_after_store_credit) {
        this.order_total_after_store_credit = order_total_after_store_credit;
    }

    public void setCovered_by_store_credit(Boolean covered_by_store_credit) {
        this.covered_by_store_credit = covered_by_store_credit;
    }

    public void setDisplay_order_total_after_store_credit(String display_order_total_after_store_credit) {
        this.display_order_total_after_store_credit = display_order_total_after_store_credit;
    }

    public void setDisplay_store_credit_remaining_after_capture(String display_store_credit_remaining_after_capture) {
        this.display_store_credit_remaining_after_capture = display_store_credit_remaining_after_capture;
    }

    /**
     * Labels the output Orders and prints only a subset of fields, with nested lists rendered
     * through their own toString. It leaves out cartId, email, token, language, both addresses,
     * shipments, payments, credit cards, the promotion-discount totals and every store-credit
     * field.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Orders{");
        // StringBuilder.append prints a null list as the text null, so an absent list never throws
        // here.
        sb.append("taxRates=").append(taxRates);
        sb.append(", lineItems=").append(line_items);
        sb.append(", promotions=").append(promotions);
        // A null string is printed as null inside the quotes, so 'null' in the output can mean an
        // absent value as well as the literal word.
        sb.append(", completedAt='").append(completed_at).append('\'');
        sb.append(", updatedAt='").append(updated_at).append('\'');
        sb.append(", createdAt='").append(created_at).append('\'');
        sb.append(", displayTotal='").append(display_total).append('\'');
        sb.append(", total='").append(total).append('\'');
        sb.append(", displayAdditionalTaxTotal='").append(display_additional_tax_total).append('\'');
        sb.append(", additionalTaxTotal='").append(additional_tax_total).append('\'');
        sb.append(", displayIncludedTaxTotal='").append(display_included_tax_total).append('\'');
        sb.append(", includedTaxTotal='").append(included_tax_total).append('\'');
        sb.append(", displayAdjustmentTotal='").append(displayAdjustmentTotal).append('\'');
        sb.append(", adjustmentTotal='").append(adjustment_total).append('\'');
        sb.append(", displayShipTotal='").append(display_ship_total).append('\'');
        sb.append(", shipTotal='").append(ship_total).append('\'');
        sb.append(", displayItemTotal='").append(display_item_total).append('\'');
        sb.append(", itemTotal='").append(item_total).append('\'');
        sb.append(", currency='").append(currency).append('\'');
        sb.append(", locale='").append(locale).append('\'');
        sb.append(", channel='").append(channel).append('\'');
        // Object-typed state fields print through their runtime type's toString, whatever shape
        // Gson gave them.
        sb.append(", paymentState='").append(payment_state).append('\'');
        sb.append(", shipmentState='").append(shipment_state).append('\'');
        sb.append(", state='").append(state).append('\'');
        // The cart number is printed under the key number, matching its JSON key rather than the
        // Java field name.
        sb.append(", number='").append(cartNumber).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
