/*
 * Groups one MyIdeaName with a growing list of Color objects. The list starts as an empty
 * ArrayList and is extended through addMyIdeaColors.
 */
package com.norsazo.entity.myidea;

import com.norsazo.entity.colors.Color;

import java.util.ArrayList;
import java.util.List;

public class MyIdeaColorsCustomClass {
    private MyIdeaName myIdeaName;

    /**
     * The getter returns this live list without copying, so callers' edits change this object.
     * After setMyIdeaColors(null), the next addMyIdeaColors throws NullPointerException.
     */
    private List<Color> myIdeaColors = new ArrayList<>();

    public void addMyIdeaColors(Color body) {
        myIdeaColors.add(body);
    }

    public List<Color> getMyIdeaColors() {
        return myIdeaColors;
    }

    public MyIdeaName getMyIdeaName() {
        return myIdeaName;
    }

    public void setMyIdeaColors(List<Color> myIdeaColors) {
        this.myIdeaColors = myIdeaColors;
    }

    public void setMyIdeaName(MyIdeaName myIdeaName) {
        this.myIdeaName = myIdeaName;
    }
}
