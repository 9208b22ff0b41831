/*
 * Gson-mapped record of an active feedback event that pairs the JSON keys eventName and formName
 * with a local integer id.
 */
package com.norsazo.entity.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveCampaign {

    @Expose
    @SerializedName("eventName")
    private String eventName;
    @Expose
    @SerializedName("formName")
    private String formName;
    private int id;


    public String getEventName() {
        return eventName;
    }


    public String getFormName() {
        return formName;
    }

    public int getId() {
        return id;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setId(int id) {
        this.id = id;
    }

}
