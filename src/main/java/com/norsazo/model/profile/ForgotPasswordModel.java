/*
 * Carries the fields of a password-reset request: an email address, a language, the reset-page
 * address and a site code, each mapped by Gson to a JSON key of the same name.
 */
package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordModel {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * Holds the address that the reset flow points to, and it is sent as given without any format
     * check.
     */
    @SerializedName("resetPasswordUrl")
    @Expose
    private String resetPasswordUrl;
    @SerializedName("siteCode")
    @Expose
    private String siteCode;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getResetPasswordUrl() {
        return resetPasswordUrl;
    }

    public void setResetPasswordUrl(String resetPasswordUrl) {
        this.resetPasswordUrl = resetPasswordUrl;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

}
