/*
 * One Gson-mapped option with an id and description text, plus a local isChecked flag that starts
 * false.
 */
package com.norsazo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoldenQuestionsCategoryItemData {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("optionDesc")
    @Expose
    public String optionDesc;
    public boolean isChecked = false;
}
