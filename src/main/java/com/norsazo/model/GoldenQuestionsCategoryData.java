/*
 * Gson-mapped form category holding an id, a description, a type string, a list of values and a
 * list of option items.
 */
package com.norsazo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoldenQuestionsCategoryData {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("desc")
    @Expose
    public String desc;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("values")
    @Expose
    public List<String> values;
    @SerializedName("options")
    @Expose
    public List<GoldenQuestionsCategoryItemData> options;
    public boolean showErrorMessage = false;
}
