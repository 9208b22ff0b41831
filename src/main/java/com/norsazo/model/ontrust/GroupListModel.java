/*
 * Holds one group's name, description, consent status, id and a boolean flag, set together by a
 * constructor and changed afterwards through setters. Each getter returns the stored value
 * unchanged.
 */
package com.norsazo.model.ontrust;

public class GroupListModel {
    private String groupConsentStatus;
    private String groupDescription, groupId,groupName;
    private boolean hasLegIntToggle;

    /**
     * Argument order differs from field order: name, description, consent status, id, then the
     * flag; because four arguments are strings, swapping two of them still compiles and silently
     * stores values in the wrong fields.
     */
    public GroupListModel(String groupName, String groupDescription, String groupConsentStatus, String groupId, boolean hasLegIntToggle) {
        this.groupName = groupName;
        this.groupDescription = groupDescription;
        this.groupConsentStatus = groupConsentStatus;
        this.groupId = groupId;
        this.hasLegIntToggle = hasLegIntToggle;
    }

    public String getGroupConsentStatus() {
        return groupConsentStatus;
    }

    public void setGroupConsentStatus(String groupConsentStatus) {
        this.groupConsentStatus = groupConsentStatus;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * This accessor pair is spelled getgroupName and setgroupName, with a lowercase g, unlike the
     * other accessors in this class.
     */
    public String getgroupName() {
        return groupName;
    }

    public void setgroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isHasLegIntToggle() {
        return hasLegIntToggle;
    }

    public void setHasLegIntToggle(boolean hasLegIntToggle) {
        this.hasLegIntToggle = hasLegIntToggle;
    }
}
