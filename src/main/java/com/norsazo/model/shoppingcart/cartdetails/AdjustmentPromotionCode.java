/*
 * Gson model of a promotion code carried by an adjustment: its id, the code text in value, the
 * promotion id, timestamps and a batch id. It has getters and setters only.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdjustmentPromotionCode {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("promotion_id")
    @Expose
    private Integer promotionId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Typed as Object, so Gson stores whatever JSON arrives: null, a string, a number as Double,
     * or a map or list for nested JSON. Check the type before casting.
     */
    @SerializedName("promotion_code_batch_id")
    @Expose
    private Object promotionCodeBatchId;

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public Object getPromotionCodeBatchId() {
        return promotionCodeBatchId;
    }

    public Integer getPromotionId() {
        return promotionId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getValue() {
        return value;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPromotionCodeBatchId(Object promotionCodeBatchId) {
        this.promotionCodeBatchId = promotionCodeBatchId;
    }

    public void setPromotionId(Integer promotionId) {
        this.promotionId = promotionId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
