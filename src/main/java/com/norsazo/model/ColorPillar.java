/*
 * Mutable holder grouping a list of Color entities with an image path and a selection flag.
 */
package com.norsazo.model;

import com.norsazo.entity.colors.Color;

import java.util.List;

/*
* This class represents the entity for ColorPillar
* */


public class ColorPillar {

    /**
     * No constructor sets the fields, so colorList and imagePath start null and isSelected starts
     * false. setColorList keeps the caller's list reference, so later edits to that list show
     * here.
     */
    private List<Color> colorList;
    private String imagePath;
    private boolean isSelected;

    public List<Color> getColorList() {
        return colorList;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setColorList(List<Color> colorList) {
        this.colorList = colorList;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
