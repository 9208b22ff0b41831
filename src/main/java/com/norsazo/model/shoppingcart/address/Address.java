/*
 * Carries a billing address, a shipping address and an email as one Gson object keyed
 * bill_address_attributes, ship_address_attributes and email; AddressRequest nests it under the
 * order key.
 */
package com.norsazo.model.shoppingcart.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address {

    @SerializedName("bill_address_attributes")
    @Expose
    private AddressAttribute billAddressAttributes;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("ship_address_attributes")
    @Expose
    private AddressAttribute shipAddressAttributes;

    /**
     * The parameter order is bill, ship, email, which differs from the field order. Swapping the
     * two AddressAttribute arguments still compiles but puts each address under the wrong key.
     */
    public Address(AddressAttribute billAddressAttributes, AddressAttribute shipAddressAttributes, String email) {
        this.billAddressAttributes = billAddressAttributes;
        this.email = email;
        this.shipAddressAttributes = shipAddressAttributes;
    }

    /**
     * No-argument constructor that leaves all three fields null until setters or Gson fill them.
     */
    public Address() {
    }

    public AddressAttribute getBillAddressAttributes() {
        return billAddressAttributes;
    }

    public String getEmail() {
        return email;
    }

    public AddressAttribute getShipAddressAttributes() {
        return shipAddressAttributes;
    }

    public void setBillAddressAttributes(AddressAttribute billAddressAttributes) {
        this.billAddressAttributes = billAddressAttributes;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setShipAddressAttributes(AddressAttribute shipAddressAttributes) {
        this.shipAddressAttributes = shipAddressAttributes;
    }
}
