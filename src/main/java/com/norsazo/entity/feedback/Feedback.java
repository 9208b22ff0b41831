/*
 * Gson-mapped passive feedback form entry that pairs the JSON keys passiveFormId and screenName
 * with a local integer id.
 */
package com.norsazo.entity.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feedback {

    private int id;
    @Expose
    @SerializedName("passiveFormId")
    private String passiveFormId;
    @Expose
    @SerializedName("screenName")
    private String screenName;

    public int getId() {
        return id;
    }

    public String getPassiveFormId() {
        return passiveFormId;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPassiveFormId(String passiveFormId) {
        this.passiveFormId = passiveFormId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }


}
