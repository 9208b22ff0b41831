/*
 * Holds a product's application and care details as plain strings, filled by Gson from the JSON
 * keys named in each @SerializedName. attributeId has no Gson annotations. A Gson built with
 * excludeFieldsWithoutExposeAnnotation skips it, so it keeps the int default 0 until
 * setAttributeId assigns it.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attributes {
    /**
     * Key names are matched case for case, so a payload sending "applicationMethod" instead of
     * "ApplicationMethod" leaves this field null.
     */
    @Expose
    @SerializedName("ApplicationMethod")
    private String applicationMethod;
    /**
     * A primitive with no JSON mapping, so it reads 0 until the setter is called, and 0 cannot be
     * told apart from an unset id.
     */
    private int attributeId;
    @Expose
    @SerializedName("Cleaning")
    private String cleaning;
    @Expose
    @SerializedName("Coats")
    private String coats;
    /**
     * Kept as free text with no parsing, so any numeric use needs its own conversion and a missing
     * key yields null, not 0.
     */
    @Expose
    @SerializedName("Coverage")
    private String coverage;
    @Expose
    @SerializedName("Disposal")
    private String disposal;
    @Expose
    @SerializedName("DryingTime")
    private String dryingTime;
    @Expose
    @SerializedName("Storage")
    private String storage;
    @Expose
    @SerializedName("SurfaceDescription")
    private String surfaceDescription;

    /**
     * Each String getter returns null when its key was absent from the JSON, so callers should
     * check before using the value.
     */
    public String getApplicationMethod() {
        return this.applicationMethod;
    }

    public int getAttributeId() {
        return this.attributeId;
    }

    public String getCleaning() {
        return this.cleaning;
    }

    public String getCoats() {
        return this.coats;
    }

    public String getCoverage() {
        return this.coverage;
    }

    public String getDisposal() {
        return this.disposal;
    }

    public String getDryingTime() {
        return this.dryingTime;
    }

    public String getStorage() {
        return this.storage;
    }

    public String getSurfaceDescription() {
        return this.surfaceDescription;
    }

    public void setApplicationMethod(String applicationMethod) {
        this.applicationMethod = applicationMethod;
    }

    /**
     * Assigns an identifier that Gson never supplies when it skips unexposed fields, so this
     * setter is the way to give the object an id.
     */
    public void setAttributeId(int attributeId) {
        this.attributeId = attributeId;
    }

    public void setCleaning(String cleaning) {
        this.cleaning = cleaning;
    }

    public void setCoats(String coats) {
        this.coats = coats;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public void setDisposal(String disposal) {
        this.disposal = disposal;
    }

    public void setDryingTime(String dryingTime) {
        this.dryingTime = dryingTime;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public void setSurfaceDescription(String surfaceDescription) {
        this.surfaceDescription = surfaceDescription;
    }
}
