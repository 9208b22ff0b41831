/*
 * Gson-mapped record of an email, site code, language and a nested
 * NewsLetterMarketingPreferencesData, each exposed under its own field name in JSON.
 */
package com.norsazo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsLetterData {

    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("siteCode")
    @Expose
    public String siteCode;
    @SerializedName("language")
    @Expose
    public String language;
    @SerializedName("marketingPreferences")
    @Expose
    public NewsLetterMarketingPreferencesData marketingPreferences;
}
