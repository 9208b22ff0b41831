/*
 * Maps one group inside a family from JSON via Gson: a list of colour chip strings, a recommended
 * flag, a name and a rank. familyId and groupId have no JSON key and are set through setters, with
 * familyId null and groupId 0 until then. colourChips stays null when the JSON lacks the key.
 */
package com.norsazo.entity.colors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Group {

    @Expose
    @SerializedName("colourChips")
    private List<String> colourChips = null;

    /**
     * The field is isRecommended, but its accessors are getRecommended and setRecommended, and the
     * value can be null when the key is missing.
     */
    @Expose
    @SerializedName("isRecommended")
    private Boolean isRecommended;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("rank")
    private Integer rank;
    /**
     * familyId is a nullable Integer, unlike the primitive groupId.
     */
    private Integer familyId;
    private int groupId;

    public List<String> getColourChips() {
        return colourChips;
    }

    public Integer getFamilyId() {
        return familyId;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public Integer getRank() {
        return rank;
    }

    public Boolean getRecommended() {
        return isRecommended;
    }

    public void setColourChips(List<String> colourChips) {
        this.colourChips = colourChips;
    }

    public void setFamilyId(Integer familyId) {
        this.familyId = familyId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setRecommended(Boolean recommended) {
        isRecommended = recommended;
    }
}
