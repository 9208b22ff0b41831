package com.norsazo.model.shoppingcart.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

// Adyen "action" of a payment answer (redirect, 3DS2, await, QR code, SDK). AdyenDropInService writes it back to JSON
// and hands it to Adyen's Action.SERIALIZER, so it keeps the fields of the Adyen action types.
public class Action {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("paymentMethodType")
    @Expose
    private String paymentMethodType;
    @SerializedName("paymentData")
    @Expose
    private String paymentData;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("data")
    @Expose
    private Map<String, String> data;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("subtype")
    @Expose
    private String subtype;
    @SerializedName("authorisationToken")
    @Expose
    private String authorisationToken;
    @SerializedName("qrCodeData")
    @Expose
    private String qrCodeData;
    @SerializedName("sdkData")
    @Expose
    private Map<String, String> sdkData;
}
