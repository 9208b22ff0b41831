/*
 * Holds one group's ids, name, description, order, parent, status and display flags, plus public
 * lists of FirstPartyCookies and Hosts. DomainData keeps a list of these. Private fields are read
 * and written through get and set methods that return or overwrite the value unchanged, while the
 * two lists and selectAllPermissions are plain public fields with no accessors. Unset strings are
 * null and unset flags false.
 */
package com.norsazo.model.ontrust;

import java.util.ArrayList;

public class Groups {
    private String CustomGroupId;
    private String GroupDescription;
    private String GroupId;
    private String GroupName;
    private boolean IsDntEnabled;
    private boolean IsIabPurpose;
    private String OptanonGroupId;
    /**
     * Held as a string, so if entries are sorted by this value as a String, the comparison is by
     * text: "10" comes before "9".
     */
    private String Order;
    /**
     * Stored as a plain string; nothing in this class looks up or checks the referenced parent.
     */
    private String Parent;
    private String PurposeId;
    private boolean ShowInPopup;
    private boolean ShowSubGroupDescription;
    private boolean ShowSubgroup;
    private boolean ShowSubgroupToggle;
    /**
     * Free-form status string, never checked against a fixed set of values here.
     */
    private String Status;

    /**
     * Both lists are public, start empty and have no getter or setter, so callers read, fill or
     * replace them directly on the field.
     */
    public ArrayList<FirstPartyCookies> FirstPartyCookies = new ArrayList<FirstPartyCookies>();
    public ArrayList<Hosts> Hosts = new ArrayList<Hosts>();

    /**
     * Public flag starting false with no accessor; nothing in this class reads or changes it.
     */
    public boolean selectAllPermissions = false;

    public String getCustomGroupId() {
        return CustomGroupId;
    }

    public String getGroupDescription() {
        return GroupDescription;
    }

    public String getGroupId() {
        return GroupId;
    }

    public String getGroupName() {
        return GroupName;
    }

    /**
     * Boolean getters here use the get prefix, as in getIsDntEnabled, unlike the is-methods in
     * DomainData.
     */
    public boolean getIsDntEnabled() {
        return IsDntEnabled;
    }

    public boolean getIsIabPurpose() {
        return IsIabPurpose;
    }

    public String getOptanonGroupId() {
        return OptanonGroupId;
    }

    public String getOrder() {
        return Order;
    }

    public String getParent() {
        return Parent;
    }

    public String getPurposeId() {
        return PurposeId;
    }

    public boolean getShowInPopup() {
        return ShowInPopup;
    }

    public boolean getShowSubGroupDescription() {
        return ShowSubGroupDescription;
    }

    public boolean getShowSubgroup() {
        return ShowSubgroup;
    }

    public boolean getShowSubgroupToggle() {
        return ShowSubgroupToggle;
    }

    public String getStatus() {
        return Status;
    }

    public void setCustomGroupId(String CustomGroupId) {
        this.CustomGroupId = CustomGroupId;
    }

    public void setGroupDescription(String GroupDescription) {
        this.GroupDescription = GroupDescription;
    }

    public void setGroupId(String GroupId) {
        this.GroupId = GroupId;
    }

    public void setGroupName(String GroupName) {
        this.GroupName = GroupName;
    }

    public void setIsDntEnabled(boolean IsDntEnabled) {
        this.IsDntEnabled = IsDntEnabled;
    }

    public void setIsIabPurpose(boolean IsIabPurpose) {
        this.IsIabPurpose = IsIabPurpose;
    }

    public void setOptanonGroupId(String OptanonGroupId) {
        this.OptanonGroupId = OptanonGroupId;
    }

    public void setOrder(String Order) {
        this.Order = Order;
    }

    public void setParent(String Parent) {
        this.Parent = Parent;
    }

    public void setPurposeId(String PurposeId) {
        this.PurposeId = PurposeId;
    }

    public void setShowInPopup(boolean ShowInPopup) {
        this.ShowInPopup = ShowInPopup;
    }

    public void setShowSubGroupDescription(boolean ShowSubGroupDescription) {
        this.ShowSubGroupDescription = ShowSubGroupDescription;
    }

    public void setShowSubgroup(boolean ShowSubgroup) {
        this.ShowSubgroup = ShowSubgroup;
    }

    public void setShowSubgroupToggle(boolean ShowSubgroupToggle) {
        this.ShowSubgroupToggle = ShowSubgroupToggle;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }
}
