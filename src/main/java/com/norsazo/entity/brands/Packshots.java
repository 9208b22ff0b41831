package com.norsazo.entity.brands;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c_2;

public class Packshots {
    @a_2
    @c_2("l")
    private String l;
    @a_2
    @c_2("m")
    private String m;
    private int packshotsId;
    @a_2
    @c_2("s")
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
