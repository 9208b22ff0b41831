/*
 * Holds a feature's name, code and description, and with no accessors only Gson reflection fills
 * or reads these private fields.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreFeatures {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("description")
    @Expose
    private String description;

}
