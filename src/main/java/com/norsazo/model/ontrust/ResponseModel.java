/*
 * Pairs one Culture object with one Domain object. Both stay null until their setters run, and the
 * getters return the stored references unchanged.
 */
package com.norsazo.model.ontrust;

public class ResponseModel {

    private Culture culture;

    private Domain domain;

    public Culture getCulture() {
        return culture;
    }

    public Domain getDomain() {
        return domain;
    }

    public void setCulture(Culture culture) {
        this.culture=culture;
    }

    public void setDomain(Domain domain) {
        this.domain=domain;
    }

}
