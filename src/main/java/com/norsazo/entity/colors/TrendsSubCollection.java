/*
 * Holds one named sub-collection of trend colours read from JSON, with its list of
 * TrendsSubCollectionColor entries, and flattens those entries into their colour-collection colour
 * ids through getColourUids. The two int keys carry no JSON annotations and are filled only
 * through their setters.
 */
package com.norsazo.entity.colors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrendsSubCollection {

    private int id;

    private int trendsCollectionId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("subCollectionId")
    private String subCollectionId;

    @Expose
    @SerializedName("colours")
    private List<TrendsSubCollectionColor> colours = null;

    /**
     * Walks getColours in order and copies each entry's colour-collection colour id, keeping
     * duplicates. An empty list gives an empty result, but if colours was never set (still null)
     * the loop throws NullPointerException. The local list shadows the field, which is why the
     * loop reads through the getter.
     */
    public List<String> getColourUids() {
        List<String> colours = new ArrayList<>();
        for (TrendsSubCollectionColor color : getColours()) {
            colours.add(color.getColorCollectionColorId());
        }
        return colours;
    }

    public List<TrendsSubCollectionColor> getColours() {
        return colours;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubCollectionId() {
        return subCollectionId;
    }

    public int getTrendsCollectionId() {
        return trendsCollectionId;
    }

    public void setColours(List<TrendsSubCollectionColor> colours) {
        this.colours = colours;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubCollectionId(String subCollectionId) {
        this.subCollectionId = subCollectionId;
    }

    public void setTrendsCollectionId(int trendsCollectionId) {
        this.trendsCollectionId = trendsCollectionId;
    }
}
