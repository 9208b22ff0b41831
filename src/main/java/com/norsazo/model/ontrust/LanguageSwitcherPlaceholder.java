/*
 * Wraps one string. @SerializedName maps it to the JSON key default, which is a Java reserved word
 * and cannot be used as a field name.
 */
package com.norsazo.model.ontrust;

import com.google.gson.annotations.SerializedName;

public class LanguageSwitcherPlaceholder {

    @SerializedName("default")
    private String defaul ;

    public String getDefaul() {
        return defaul;
    }

    public void setDefaul(String value) {
        this.defaul = value;
    }

}
