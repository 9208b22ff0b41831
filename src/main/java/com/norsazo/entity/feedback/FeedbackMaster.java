/*
 * Top-level Gson target for a feedback payload. It reads the JSON arrays lorroviaPassiveForms and
 * lorroviaActiveEvents into lists of Feedback and ActiveCampaign, and the Java field names differ
 * from those keys.
 */
package com.norsazo.entity.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackMaster {
    /**
     * Starts null and stays null when the key is missing from the JSON, so callers must check it
     * before iterating.
     */
    @Expose
    @SerializedName("lorroviaPassiveForms")
    private List<Feedback> passiveFeedbackForms = null;
    @Expose
    @SerializedName("lorroviaActiveEvents")
    private List<ActiveCampaign> activeCampaigns = null;

    public List<ActiveCampaign> getActiveCampaigns() {
        return activeCampaigns;
    }

    public List<Feedback> getPassiveFeedbackForms() {
        return passiveFeedbackForms;
    }

    public void setActiveCampaigns(List<ActiveCampaign> activeCampaigns) {
        this.activeCampaigns = activeCampaigns;
    }

    public void setPassiveFeedbackForms(List<Feedback> passiveFeedbackForms) {
        this.passiveFeedbackForms = passiveFeedbackForms;
    }

}
