/*
 * Holds one option value as Gson reads it from JSON, with @SerializedName mapping snake_case keys
 * such as option_type_name onto camelCase fields. Getters and setters only read and write fields,
 * with no checks, and an absent key leaves its field null. It does not implement ShoppingCartItem,
 * so it cannot sit in the ShoppingCartItem-typed lists that LineItem and OrderSummarySubTotal can
 * join.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OptionValue {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Gson matches the JSON key given in the annotation, so the Java name can change freely, but
     * the annotation string must stay equal to the response key.
     */
    @SerializedName("option_type_id")
    @Expose
    private Integer optionTypeId;
    @SerializedName("option_type_name")
    @Expose
    private String optionTypeName;
    @SerializedName("option_type_presentation")
    @Expose
    private String optionTypePresentation;
    @SerializedName("presentation")
    @Expose
    private String presentation;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getOptionTypeId() {
        return optionTypeId;
    }

    public String getOptionTypeName() {
        return optionTypeName;
    }

    public String getOptionTypePresentation() {
        return optionTypePresentation;
    }

    public String getPresentation() {
        return presentation;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionTypeId(Integer optionTypeId) {
        this.optionTypeId = optionTypeId;
    }

    public void setOptionTypeName(String optionTypeName) {
        this.optionTypeName = optionTypeName;
    }

    public void setOptionTypePresentation(String optionTypePresentation) {
        this.optionTypePresentation = optionTypePresentation;
    }

    public void setPresentation(String presentation) {
        this.presentation = presentation;
    }
}
