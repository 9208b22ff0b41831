/*
 * Holds the uid, type, signature timestamp and uid signature sent for a social login as public
 * Gson-mapped fields, and the timestamp is kept as a string.
 */
package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginSocialMediaRequestData {

    @SerializedName("uid")
    @Expose
    public String uid;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("signatureTimestamp")
    @Expose
    public String signatureTimestamp;

    @SerializedName("uidSignature")
    @Expose
    public String uidSignature;
}
