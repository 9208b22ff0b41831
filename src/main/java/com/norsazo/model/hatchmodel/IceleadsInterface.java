/*
 * Gson mapping of the object under "iceleads_interface", holding an mpn string, a status code with
 * its text, and nested Retailers and Tags objects. @SerializedName ties each field to its JSON
 * key, so renaming a Java field is harmless but editing an annotation breaks the mapping.
 */
package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IceleadsInterface {

    @Expose
    @SerializedName("mpn")
    private String mpn;
    @Expose
    @SerializedName("retailers")
    private Retailers retailers;
    /**
     * Boxed Integer: null when the reply omits "status", and unboxing it then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("status_desc")
    private String statusDesc;
    @Expose
    @SerializedName("tags")
    private Tags tags;

    public String getMpn() {
        return mpn;
    }

    public Retailers getRetailers() {
        return retailers;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public Tags getTags() {
        return tags;
    }

    public void setMpn(String mpn) {
        this.mpn = mpn;
    }

    public void setRetailers(Retailers retailers) {
        this.retailers = retailers;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTags(Tags tags) {
        this.tags = tags;
    }

}
