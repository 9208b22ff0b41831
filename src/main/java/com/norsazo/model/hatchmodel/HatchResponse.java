/*
 * Top-level Gson mapping of a JSON reply whose key "iceleads_interface" is read into an
 * IceleadsInterface; the field stays null when that key is absent.
 */
package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HatchResponse {

    @Expose
    @SerializedName("iceleads_interface")
    private IceleadsInterface iceleadsInterface;

    public IceleadsInterface getIceleadsInterface() {
        return iceleadsInterface;
    }

    public void setIceleadsInterface(IceleadsInterface iceleadsInterface) {
        this.iceleadsInterface = iceleadsInterface;
    }

}
