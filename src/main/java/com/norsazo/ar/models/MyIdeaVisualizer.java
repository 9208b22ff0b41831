// What the visualiser is about to save as an idea: colours, seed points, masking-tape lines, wall type and format version.
package com.norsazo.ar.models;

import com.norsazo.ar.segmentor2API.LineEndPoints;
import java.util.List;

/**
 * Mutable holder whose fields all stay null until set; each setter keeps the reference it is
 * given.
 */
public class MyIdeaVisualizer {
    private List<RecColor> colorList;
    private List<SeedPointWithColor> seedPointList;
    /**
     * Lines in image pixels, the form LineEndPointsMapper converts to and from the native type.
     */
    private List<LineEndPoints> maskingTapeLineList;
    private String wallType;
    /**
     * Format version stored alongside the idea data.
     */
    private String version;

    public List<RecColor> getColorList() {
        return colorList;
    }

    public void setColorList(List<RecColor> colorList) {
        this.colorList = colorList;
    }

    public List<SeedPointWithColor> getSeedPointList() {
        return seedPointList;
    }

    public void setSeedPointList(List<SeedPointWithColor> seedPointList) {
        this.seedPointList = seedPointList;
    }

    public List<LineEndPoints> getMaskingTapeLineList() {
        return maskingTapeLineList;
    }

    public void setMaskingTapeLineList(List<LineEndPoints> maskingTapeLineList) {
        this.maskingTapeLineList = maskingTapeLineList;
    }

    public String getWallType() {
        return wallType;
    }

    public void setWallType(String wallType) {
        this.wallType = wallType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
