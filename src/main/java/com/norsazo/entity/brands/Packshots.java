/*
 * Holds three image strings parsed by Gson from the keys "l", "m" and "s". packshotsId has no
 * annotation and is filled only through its setter. Each string field is null when its key is
 * missing.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Packshots {
    @Expose
    @SerializedName("l")
    private String l;
    @Expose
    @SerializedName("m")
    private String m;
    /**
     * Defaults to 0, since no JSON key is mapped to it.
     */
    private int packshotsId;
    @Expose
    @SerializedName("s")
    private String s;

    public String getL() {
        return this.l;
    }

    public String getM() {
        return this.m;
    }

    public int getPackshotsId() {
        return this.packshotsId;
    }

    /**
     * Read independently of l and m, so one may be present while the others are null.
     */
    public String getS() {
        return this.s;
    }

    public void setL(String l) {
        this.l = l;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setPackshotsId(int packshotsId) {
        this.packshotsId = packshotsId;
    }

    public void setS(String s) {
        this.s = s;
    }
}
