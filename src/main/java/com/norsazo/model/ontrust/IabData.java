/*
 * Holds one consent-data record as plain mutable fields, each with a getter and a setter, plus a
 * list of Vendors entries. Nothing here validates or converts values. Each setter stores its
 * argument as given and each getter returns the stored value, so null, zero and duplicate entries
 * pass through unchanged. The vendors list starts empty, and getVendors returns the live list, so
 * callers can add entries to it directly.
 */
package com.norsazo.model.ontrust;

import java.util.ArrayList;

public class IabData {
    private String encodingType ;
    /**
     * It is set to null explicitly, which is the same value an unset String field holds, and it
     * stays null until setConsentLanguage is called.
     */
    private String consentLanguage= null;
    /**
     * Numeric fields default to 0.0f when unset, so a zero version cannot be told apart from one
     * that was never supplied.
     */
    private float vendorListVersion ;
    /**
     * A float holds whole numbers exactly only up to 16,777,216, so a larger id would be rounded
     * when stored here.
     */
    private float maxVendorId;
    private String createdTime ;
    private String updatedTime ;
    private String cmpId ;
    private String cmpVersion ;
    private String consentScreen ;
    private String vendorLists = null;
    private String cookieVersion ;
    private String globalVendorListUrl ;
    private String iabVendorJson ;
    /**
     * The list is public and initialised, so it is never null unless setVendors is given null.
     * setVendors stores the reference rather than a copy, so the caller and this object share one
     * list afterwards.
     */
    public ArrayList<Vendors> vendors = new ArrayList<>();



    public String getCmpId() {
        return cmpId;
    }

    public String getCmpVersion() {
        return cmpVersion;
    }

    public String getConsentLanguage() {
        return consentLanguage;
    }

    public String getConsentScreen() {
        return consentScreen;
    }

    public String getCookieVersion(){
        return cookieVersion;
    }


    public String getCreatedTime() {
        return createdTime;
    }

    public String getEncodingType() {
        return encodingType;
    }

    public String getGlobalVendorListUrl() {
        return globalVendorListUrl;
    }

    public String getIabVendorJson(){
        return iabVendorJson;
    }

    public float getMaxVendorId() {
        return maxVendorId;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public float getVendorListVersion() {
        return vendorListVersion;
    }

    public String getVendorLists() {
        return vendorLists;
    }

    public ArrayList<Vendors> getVendors() {
        return vendors;
    }

    public void setCmpId(String cmpId) {
        this.cmpId = cmpId;
    }

    public void setCmpVersion(String cmpVersion) {
        this.cmpVersion = cmpVersion;
    }

    public void setConsentLanguage(String consentLanguage) {
        this.consentLanguage = consentLanguage;
    }

    public void setConsentScreen(String consentScreen) {
        this.consentScreen = consentScreen;
    }

    public void setCookieVersion(String cookieVersion) {
        this.cookieVersion = cookieVersion;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setEncodingType(String encodingType) {
        this.encodingType = encodingType;
    }

    public void setGlobalVendorListUrl(String globalVendorListUrl) {
        this.globalVendorListUrl = globalVendorListUrl;
    }

    public void setIabVendorJson(String iabVendorJson) {
        this.iabVendorJson = iabVendorJson;
    }

    public void setMaxVendorId(float maxVendorId) {
        this.maxVendorId = maxVendorId;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setVendorListVersion(float vendorListVersion) {
        this.vendorListVersion = vendorListVersion;
    }

    public void setVendorLists(String vendorLists) {
        this.vendorLists = vendorLists;
    }

    public void setVendors(ArrayList<Vendors> vendors) {
        this.vendors = vendors;
    }

}
