/*
 * Holds a single culture value behind a getter and a setter, and the field is null until it is
 * set.
 */
package com.norsazo.model.ontrust;

public class Language {
    private String Culture;

    public String getCulture() {
        return Culture;
    }

    public void setCulture(String culture) {
        Culture = culture;
    }
}
