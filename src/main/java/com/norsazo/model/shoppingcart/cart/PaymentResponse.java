/*
 * Maps a payment reply into an action object, an error text, merchantReference, pspReference and a
 * result code. It offers plain getters and setters with no checks or derived values.
 */
package com.norsazo.model.shoppingcart.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentResponse {
    @SerializedName("action")
    @Expose
    private Action action;

    /**
     * Gson leaves any key missing from the reply as null, so callers need null checks on error,
     * resultCode and the other fields before comparing or reading into them.
     */
    @SerializedName("error")
    @Expose
    private String error;

    @SerializedName("merchantReference")
    @Expose
    private String merchantReference;

    @SerializedName("pspReference")
    @Expose
    private String pspReference;

    @SerializedName("resultCode")
    @Expose
    private String resultCode;


    public Action getAction() {
        return action;
    }

    public String getError() {
        return error;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public String getPspReference() {
        return pspReference;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public void setPspReference(String pspReference) {
        this.pspReference = pspReference;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
