/*
 * Holds one cart line as Gson reads it from a JSON response: each @SerializedName ties a
 * snake_case key to a field, and the getters and setters only read and write those fields, with no
 * checks or conversions. Prices and totals stay as the text received, so any arithmetic on them is
 * left to callers. Implementing ShoppingCartItem lets a line share a ShoppingCartItem-typed list
 * with OrderSummarySubTotal.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineItem implements ShoppingCartItem {

    @SerializedName("additional_tax_total")
    @Expose
    private String additional_tax_total;
    /**
     * Gson builds each element as an AdjustmentDetails; the field stays null when the key is
     * absent and becomes an empty list for [], so callers must handle both cases.
     */
    @SerializedName("adjustments")
    @Expose
    private List<AdjustmentDetails> adjustments;
    @SerializedName("display_image")
    @Expose
    private String displayImage;
    @SerializedName("display_price")
    @Expose
    private String displayPrice;
    @SerializedName("display_total")
    @Expose
    private String displayTotal;
    @SerializedName("display_amount")
    @Expose
    private String display_amount;
    /**
     * Boxed, like quantity and the other ids, so an absent or null key leaves null here, and
     * unboxing it to int throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("included_tax_total")
    @Expose
    private String included_tax_total;
    @SerializedName("interior_or_exterior")
    @Expose
    private String interiorOrExterior;
    @SerializedName("pre_tax_amount")
    @Expose
    private String pre_tax_amount;
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * The nested "variant" object fills this field, while variant_id below holds a bare number;
     * Gson fills each from its own key, and nothing checks that they agree.
     */
    @SerializedName("variant")
    @Expose
    private ProductVariant productVariant;
    @SerializedName("promo_total")
    @Expose
    private String promo_total;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("tax_category_id")
    @Expose
    private Integer tax_category_id;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("variant_id")
    @Expose
    private Integer variant_id;
    @Expose
    private String single_display_amount;

    /**
     * Gson creates instances through this no-argument constructor and then sets fields directly,
     * so the setters are not called during parsing.
     */
    public LineItem() {
    }

    public String getAdditional_tax_total() {
        return additional_tax_total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * line.
     */
    public List<AdjustmentDetails> getAdjustments() {
        return adjustments;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public String getDisplayTotal() {
        return displayTotal;
    }

    public String getDisplay_amount() {
        return display_amount;
    }

    public Integer getId() {
        return id;
    }

    public String getIncluded_tax_total() {
        return included_tax_total;
    }

    public String getInteriorOrExterior() {
        return interiorOrExterior;
    }

    public String getPre_tax_amount() {
        return pre_tax_amount;
    }

    public String getPrice() {
        return price;
    }

    public ProductVariant getProductVariant() {
        return productVariant;
    }

    public String getPromo_total() {
        return promo_total;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getSingle_display_amount() {
        return single_display_amount;
    }

    public Integer getTax_category_id() {
        return tax_category_id;
    }

    public String getTotal() {
        return total;
    }

    public Integer getVariant_id() {
        return variant_id;
    }

    public void setAdditional_tax_total(String additional_tax_total) {
        this.additional_tax_total = additional_tax_total;
    }

    /**
     * Keeps the caller's list reference as is; later changes to that list show through
     * getAdjustments.
     */
    public void setAdjustments(List<AdjustmentDetails> adjustments) {
        this.adjustments = adjustments;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public void setDisplayTotal(String displayTotal) {
        this.displayTotal = displayTotal;
    }

    public void setDisplay_amount(String display_amount) {
        this.display_amount = display_amount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIncluded_tax_total(String included_tax_total) {
        this.included_tax_total = included_tax_total;
    }

    public void setInteriorOrExterior(String interiorOrExterior) {
        this.interiorOrExterior = interiorOrExterior;
    }

    public void setPre_tax_amount(String pre_tax_amount) {
        this.pre_tax_amount = pre_tax_amount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductVariant(ProductVariant productVariant) {
        this.productVariant = productVariant;
    }

    public void setPromo_total(String promo_total) {
        this.promo_total = promo_total;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSingle_display_amount(String single_display_amount) {
        this.single_display_amount = single_display_amount;
    }

    public void setTax_category_id(Integer tax_category_id) {
        this.tax_category_id = tax_category_id;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setVariant_id(Integer variant_id) {
        this.variant_id = variant_id;
    }
}
