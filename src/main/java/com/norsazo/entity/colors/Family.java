/*
 * Maps a color family from JSON via Gson: a swatch chip with r, g and b as doubles, a list of
 * Group objects under the "groups" key, and a name, key and rank. colorCollectionId and familyId
 * carry no JSON annotations, so they keep their defaults (null and 0) until set through their
 * setters. Any field whose key is absent in the JSON stays null.
 */
package com.norsazo.entity.colors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Family {

    /**
     * Holds the r, g and b components of the family swatch as Double values read from the nested
     * "chip" object; a missing component stays null.
     */
    public class Chip {

        @Expose
        @SerializedName("b")
        private Double b;

        @Expose
        @SerializedName("g")
        private Double g;

        @Expose
        @SerializedName("r")
        private Double r;

        public Double getB() {
            return b;
        }

        public Double getG() {
            return g;
        }

        public Double getR() {
            return r;
        }

        public void setB(Double b) {
            this.b = b;
        }

        public void setG(Double g) {
            this.g = g;
        }

        public void setR(Double r) {
            this.r = r;
        }
    }

    @Expose
    @SerializedName("chip")
    private Chip chip;

    /**
     * The JSON key is groups, while the field and accessors use groupList.
     */
    @Expose
    @SerializedName("groups")
    private List<Group> groupList;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("rank")
    private Integer rank;
    /**
     * Neither id has a JSON key; colorCollectionId is a nullable Integer, while familyId is a
     * primitive that defaults to 0.
     */
    private Integer colorCollectionId;
    private int familyId;

    public Chip getChip() {
        return chip;
    }

    public Integer getColorCollectionId() {
        return colorCollectionId;
    }

    public int getFamilyId() {
        return familyId;
    }

    public List<Group> getGroupList() {
        return groupList;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public Integer getRank() {
        return rank;
    }

    public void setChip(Chip chip) {
        this.chip = chip;
    }

    public void setColorCollectionId(Integer colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
