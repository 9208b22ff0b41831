/*
 * Gson data holder that maps four JSON keys onto nullable fields, each read and written only
 * through a plain getter and setter pair.
 */
package com.norsazo.model.shoppingcart.couponcode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponCode {
    /**
     * status_code is read as text, so a numeric JSON value arrives as its string form, for example
     * 200 becomes "200".
     */
    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("success")
    @Expose
    private String success;
    /**
     * This is a boxed Boolean, so a reply without this key leaves it null, and unboxing it in a
     * condition throws NullPointerException.
     */
    @SerializedName("successful")
    @Expose
    private Boolean successful;

    public String getError() {
        return error;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getSuccess() {
        return success;
    }

    public Boolean getSuccessful() {
        return successful;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setSuccessful(Boolean successful) {
        this.successful = successful;
    }
}
