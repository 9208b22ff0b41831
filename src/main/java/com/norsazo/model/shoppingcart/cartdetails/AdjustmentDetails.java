/*
 * Describes one adjustment as Gson reads it from JSON. It records what the adjustment applies to
 * (adjustable type and id), what produced it (source type and id), its amount as raw and display
 * strings, a label, timestamps, eligibility and an optional promotion code object. Only getters
 * and setters follow, and nothing is computed.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdjustmentDetails {

    /**
     * Ids are boxed Integer, so a missing or null JSON value stays null rather than becoming zero.
     * Unboxing one into an int then throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("adjustable_type")
    @Expose
    private String adjustableType;
    @SerializedName("adjustable_id")
    @Expose
    private Integer adjustableId;
    @SerializedName("source_type")
    @Expose
    private String sourceType;
    @SerializedName("source_id")
    @Expose
    private Integer sourceId;
    /**
     * The amount is kept as text, not a number, and displayAmount is a separate string. Neither is
     * derived from the other here.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Boolean rather than boolean, so null means the key was absent or null. Using it directly in
     * a condition unboxes it and throws on null.
     */
    @SerializedName("eligible")
    @Expose
    private Boolean eligible;
    @SerializedName("display_amount")
    @Expose
    private String displayAmount;

    /**
     * Nested object parsed from promotion_code; it stays null when the key is missing or null.
     */
    @SerializedName("promotion_code")
    @Expose
    private AdjustmentPromotionCode promotionCode;

    public Integer getAdjustableId() {
        return adjustableId;
    }

    public String getAdjustableType() {
        return adjustableType;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public Boolean getEligible() {
        return eligible;
    }

    public Integer getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public AdjustmentPromotionCode getPromotionCode() {
        return promotionCode;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }


    public void setAdjustableId(Integer adjustableId) {
        this.adjustableId = adjustableId;
    }

    public void setAdjustableType(String adjustableType) {
        this.adjustableType = adjustableType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
    }

    public void setEligible(Boolean eligible) {
        this.eligible = eligible;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPromotionCode(AdjustmentPromotionCode promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
