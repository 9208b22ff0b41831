/*
 * Describes one vendor with a deleted flag, a version, a policy address, an id and a name, plus
 * lists of Purpose, Features and LegIntPurposes entries.
 */
package com.norsazo.model.ontrust;

import java.util.ArrayList;

public class Vendors {

    private boolean deleted;
    private float iabVersion;
    private String policyUrl;
    /**
     * vendorId and iabVersion default to 0.0f when unset.
     */
    private float vendorId;
    private String vendorName;

    /**
     * The three lists are public, start empty and have no setters, so they are filled by adding to
     * them directly, and they stay non-null unless reassigned.
     */
    public ArrayList<Purpose> purposes = new ArrayList<>();
    public ArrayList<Features> features = new ArrayList<>();
    public ArrayList<LegIntPurposes> legIntPurposes = new ArrayList<>();


    public boolean getDeleted() {
        return deleted;
    }

    public float getIabVersion() {
        return iabVersion;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public float getVendorId(){
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setIabVersion(float iabVersion) {
        this.iabVersion = iabVersion;
    }

    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }

    public void setVendorId(float vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

}
