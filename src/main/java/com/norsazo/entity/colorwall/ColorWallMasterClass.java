/*
 * Top-level wrapper that Gson fills from two JSON keys: the "coloursWall" array of ColorWall cells
 * and the "coloursPiller" object of ColourPillarImages. Each field stays null when its key is
 * absent.
 */
package com.norsazo.entity.colorwall;

import com.norsazo.model.ColourPillarImages;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColorWallMasterClass {

    @Expose
    @SerializedName("coloursWall")
    private List<ColorWall> colorsListWall;

    /**
     * The serialized name must match the incoming key "coloursPiller" exactly; changing it to the
     * field's spelling would leave the field null.
     */
    @Expose
    @SerializedName("coloursPiller")
    private ColourPillarImages colourPillarImages;

    public List<ColorWall> getColorsListWall() {
        return colorsListWall;
    }

    public ColourPillarImages getColourPillarImages() {
        return colourPillarImages;
    }

    public void setColorsListWall(List<ColorWall> colorsListWall) {
        this.colorsListWall = colorsListWall;
    }

    public void setColourPillarImages(ColourPillarImages colourPillarImages) {
        this.colourPillarImages = colourPillarImages;
    }
}
