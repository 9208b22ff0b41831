package com.norsazo.entity.brands;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c_2;

public class Attributes {
    @a_2
    @c_2("ApplicationMethod")
    private String applicationMethod;
    private int attributeId;
    @a_2
    @c_2("Cleaning")
    private String cleaning;
    @a_2
    @c_2("Coats")
    private String coats;
    @a_2
    @c_2("Coverage")
    private String coverage;
    @a_2
    @c_2("Disposal")
    private String disposal;
    @a_2
    @c_2("DryingTime")
    private String dryingTime;
    @a_2
    @c_2("Storage")
    private String storage;
    @a_2
    @c_2("SurfaceDescription")
    private String surfaceDescription;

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
