/*
 * Gson-mapped pair of boolean consent flags, each exposed under its field name. Being primitives,
 * they start false and are written as false rather than left out when never set.
 */
package com.norsazo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsLetterMarketingPreferencesData {
    @SerializedName("optIntoMarketing")
    @Expose
    public boolean optIntoMarketing;
    @SerializedName("dataProcessingConsent")
    @Expose
    public boolean dataProcessingConsent;


    public void setDataProcessingConsent(boolean dataProcessingConsent) {
        this.dataProcessingConsent = dataProcessingConsent;
    }

    public void setOptIntoMarketing(boolean optIntoMarketing) {
        this.optIntoMarketing = optIntoMarketing;
    }

}
