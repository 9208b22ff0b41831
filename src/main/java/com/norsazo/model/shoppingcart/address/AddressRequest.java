/*
 * Request body that places an Address under the order key next to a state value.
 */
package com.norsazo.model.shoppingcart.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressRequest {

    @SerializedName("order")
    @Expose
    private Address address;
    /**
     * Both constructors keep the "address" default; only setState changes it.
     */
    @SerializedName("state")
    @Expose
    private String state = "address";

    public AddressRequest() {
    }

    public AddressRequest(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }

    public String getState() {
        return state;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setState(String state) {
        this.state = state;
    }
}
