/*
 * Gson-filled holder of eight image names, one field per numbered pillar, read back by number.
 * imageCount returns 8, so valid numbers run from 1 to imageCount().
 */
package com.norsazo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/****
 * model for colour pillar images retrieved from json
 ****/

public class ColourPillarImages {

    public static final String KEY = "ColourPillarImages";
    /**
     * Must match the number of ColourPillarN fields and switch cases below. A ninth field would
     * need this raised and a case added.
     */
    private static final int IMAGE_COUNT = 8;

    @SerializedName("ColourPillar1")
    @Expose
    private String colourPillar1;

    @SerializedName("ColourPillar2")
    @Expose
    private String colourPillar2;

    @SerializedName("ColourPillar3")
    @Expose
    private String colourPillar3;

    @SerializedName("ColourPillar4")
    @Expose
    private String colourPillar4;

    @SerializedName("ColourPillar5")
    @Expose
    private String colourPillar5;

    @SerializedName("ColourPillar6")
    @Expose
    private String colourPillar6;

    @SerializedName("ColourPillar7")
    @Expose
    private String colourPillar7;

    @SerializedName("ColourPillar8")
    @Expose
    private String colourPillar8;


    public int imageCount() {
        return IMAGE_COUNT;
    }

    /**
     * Numbers are 1-based, so 3 returns colourPillar3. Any other number, such as 0 or 9, hits no
     * case and keeps the empty default. A field that JSON left null also gives an empty string, so
     * the result is never null.
     */
    public String getImageNameForColourPillar(int colorNumber) {
        String colourPillar = "";
        switch (colorNumber) {
            case 1:
                colourPillar = this.colourPillar1;
                break;
            case 2:
                colourPillar = this.colourPillar2;
                break;
            case 3:
                colourPillar = this.colourPillar3;
                break;
            case 4:
                colourPillar = this.colourPillar4;
                break;
            case 5:
                colourPillar = this.colourPillar5;
                break;
            case 6:
                colourPillar = this.colourPillar6;
                break;
            case 7:
                colourPillar = this.colourPillar7;
                break;
            case 8:
                colourPillar = this.colourPillar8;
                break;
        }
        return (colourPillar != null) ? colourPillar : "";
    }
}
