package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

// "retailers" block of the Hatch answer: the online retailers selling the product.
public class Retailers {

    @Expose
    @SerializedName("retailer")
    private List<Retailer> retailer;

    public List<Retailer> getRetailer() {
        return retailer;
    }
}
