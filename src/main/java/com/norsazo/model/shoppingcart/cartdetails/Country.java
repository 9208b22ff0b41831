/*
 * Gson model of a country with ISO codes, a name, a numeric code and a flag for whether states are
 * required. equals and hashCode cover every field except id. CartAddress compares its country
 * through this equals, so two countries with the same codes and name match there regardless of id.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Country {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("iso_name")
    @Expose
    private String iso_name;
    @SerializedName("iso")
    @Expose
    private String iso;
    @SerializedName("iso3")
    @Expose
    private String iso3;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("numcode")
    @Expose
    private Integer numcode;
    @SerializedName("states_required")
    @Expose
    private Boolean states_required;

    /**
     * Uses Objects.equals for each field so that null matches null. getClass keeps subclass
     * instances from matching.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Country country = (Country) o;
        return Objects.equals(iso_name, country.iso_name) &&
                Objects.equals(iso, country.iso) &&
                Objects.equals(iso3, country.iso3) &&
                Objects.equals(name, country.name) &&
                Objects.equals(numcode, country.numcode) &&
                Objects.equals(states_required, country.states_required);
    }

    /**
     * Hashes the same six fields that equals compares, keeping equal countries on equal hashes.
     * Because these fields have setters, changing one after the object is stored in a hash set or
     * map makes it unfindable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(iso_name, iso, iso3, name, numcode, states_required);
    }

    public Integer getId() {
        return id;
    }

    public String getIso() {
        return iso;
    }

    public String getIso3() {
        return iso3;
    }

    public String getIso_name() {
        return iso_name;
    }

    public String getName() {
        return name;
    }

    public Integer getNumcode() {
        return numcode;
    }

    public Boolean getStates_required() {
        return states_required;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public void setIso3(String iso3) {
        this.iso3 = iso3;
    }

    public void setIso_name(String iso_name) {
        this.iso_name = iso_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumcode(Integer numcode) {
        this.numcode = numcode;
    }

    public void setStates_required(Boolean states_required) {
        this.states_required = states_required;
    }
}
