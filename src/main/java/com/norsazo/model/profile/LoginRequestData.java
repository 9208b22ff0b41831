/*
 * Holds the email, password, type and site code of a login request as public fields with no
 * accessors, each mapped by Gson to a JSON key of the same name.
 */
package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequestData {

    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("password")
    @Expose
    public String password;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("siteCode")
    @Expose
    public String siteCode;
}
