/*
 * Gson model of an address in cart details, with name, street lines, city, zip code, phone and a
 * nested Country, plus several loosely typed fields held as Object. equals and hashCode compare
 * only the name, street, city, zip code, phone and country fields. Two addresses from different
 * records with the same contents therefore count as equal and collapse to one entry in hash sets
 * or maps. Accessor names follow the JSON keys, underscores included.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CartAddress {

    /**
     * id is not part of equals or hashCode, so it never distinguishes two addresses.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("full_name")
    @Expose
    private String full_name;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("zipcode")
    @Expose
    private String zipcode;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * These fields are Object, so Gson stores whatever the JSON holds: null, a string, a number as
     * Double, or a map or list for nested values. Cast them only after checking the type.
     */
    @SerializedName("state_name")
    @Expose
    private Object state_name;
    @SerializedName("alternative_phone")
    @Expose
    private Object alternative_phone;
    @SerializedName("company")
    @Expose
    private Object company;
    @SerializedName("state_id")
    @Expose
    private Object state_id;
    @SerializedName("state")
    @Expose
    private Object state;
    /**
     * country_id is left out of equals and hashCode. Only the nested country object is compared,
     * and that goes through Country.equals.
     */
    @SerializedName("country_id")
    @Expose
    private Integer country_id;
    @SerializedName("country")
    @Expose
    private Country country;
    @SerializedName("title")
    @Expose
    private Object title;
    @SerializedName("state_text")
    @Expose
    private Object state_text;
    @SerializedName("location_code")
    @Expose
    private Object location_code;
    /**
     * May be null when the key is absent, and unboxing it directly then throws
     * NullPointerException. It plays no part in equality.
     */
    @SerializedName("click_and_collect")
    @Expose
    private Boolean click_and_collect;

    /**
     * Compares nine fields with Objects.equals, so two nulls count as a match. For example,
     * addresses that differ only in id, state or click_and_collect are equal. Using getClass
     * rather than instanceof keeps a subclass instance from ever equalling a CartAddress.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CartAddress that = (CartAddress) o;
        return Objects.equals(firstname, that.firstname) &&
                Objects.equals(lastname, that.lastname) &&
                Objects.equals(full_name, that.full_name) &&
                Objects.equals(address1, that.address1) &&
                Objects.equals(address2, that.address2) &&
                Objects.equals(city, that.city) &&
                Objects.equals(zipcode, that.zipcode) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(country, that.country);
    }

    /**
     * Hashes the same nine fields that equals compares, which keeps equal objects on equal hashes.
     * When a field is added to or removed from the comparison, change both methods together.
     */
    @Override
    public int hashCode() {
        return Objects.hash(firstname, lastname, full_name, address1, address2, city, zipcode, phone, country);
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public Object getAlternative_phone() {
        return alternative_phone;
    }

    public String getCity() {
        return city;
    }

    public Boolean getClick_and_collect() {
        return click_and_collect;
    }

    public Object getCompany() {
        return company;
    }

    /**
     * Returns the stored Country reference itself. Changing it through its setters changes this
     * address's equals and hashCode results.
     */
    public Country getCountry() {
        return country;
    }

    public Integer getCountry_id() {
        return country_id;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getFull_name() {
        return full_name;
    }

    public Integer getId() {
        return id;
    }

    public String getLastname() {
        return lastname;
    }

    public Object getLocation_code() {
        return location_code;
    }

    public String getPhone() {
        return phone;
    }

    public Object getState() {
        return state;
    }

    public Object getState_id() {
        return state_id;
    }

    public Object getState_name() {
        return state_name;
    }

    public Object getState_text() {
        return state_text;
    }

    public Object getTitle() {
        return title;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAlternative_phone(Object alternative_phone) {
        this.alternative_phone = alternative_phone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClick_and_collect(Boolean click_and_collect) {
        this.click_and_collect = click_and_collect;
    }

    public void setCompany(Object company) {
        this.company = company;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setCountry_id(Integer country_id) {
        this.country_id = country_id;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setLocation_code(Object location_code) {
        this.location_code = location_code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public void setState_id(Object state_id) {
        this.state_id = state_id;
    }

    public void setState_name(Object state_name) {
        this.state_name = state_name;
    }

    public void setState_text(Object state_text) {
        this.state_text = state_text;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
