/*
 * Models the billing or shipping address sent in the checkout address step. Gson reads it from the
 * private fields, since there are no getters. The Java names differ from the JSON keys: street is
 * sent as "address1", houseNumber as "address2", countryCode as "country_iso" and postCode as
 * "zipcode".
 */
package com.norsazo.model.shoppingcart.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// Billing or shipping address sent in the checkout address step (keys as in CartAddress).
public class AddressAttribute {

    @SerializedName("address1")
    @Expose
    private String street;
    @SerializedName("address2")
    @Expose
    private String houseNumber;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("country_iso")
    @Expose
    private String countryCode;
    @SerializedName("firstname")
    @Expose
    private String firstName;
    @SerializedName("lastname")
    @Expose
    private String lastName;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("zipcode")
    @Expose
    private String postCode;

    /**
     * Every argument is a String with no check, so the order matters: swapping street and
     * houseNumber, or firstName and lastName, still compiles but sends each value under the other
     * key.
     */
    public AddressAttribute(String street, String houseNumber, String city, String countryCode,
                            String firstName, String lastName, String phone, String postCode) {
        this.street = street;
        this.houseNumber = houseNumber;
        this.city = city;
        this.countryCode = countryCode;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.postCode = postCode;
    }
}
