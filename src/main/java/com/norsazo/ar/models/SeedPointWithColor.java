// A tapped seed point of the visualiser with the colour painted from it (position, paint r/g/b, wall luminance, index, group).
package com.norsazo.ar.models;

public class SeedPointWithColor {
    private double xPos;
    private double yPos;
    private int r;
    private int g;
    private int b;
    private double meanY;
    private int idx;
    /**
     * -1 is the group value when the five-argument constructor is used.
     */
    private int groupId = -1;
    private String colorUid;

    /**
     * Leaves meanY and idx at 0, groupId at -1 and colorUid null.
     */
    public SeedPointWithColor(double xPos, double yPos, int r, int g, int b) {
        this.xPos = xPos;
        this.yPos = yPos;
        this.r = r;
        this.g = g;
        this.b = b;
    }

    /**
     * Chains to the five-argument constructor, then adds luminance, index and group. This is the
     * form SeedPointAndColorMapper uses when reading native points.
     */
    public SeedPointWithColor(double xPos, double yPos, int r, int g, int b, double meanY, int idx, int groupId) {
        this(xPos, yPos, r, g, b);
        this.meanY = meanY;
        this.idx = idx;
        this.groupId = groupId;
    }

    public double getXPos() {
        return xPos;
    }

    public double getYPos() {
        return yPos;
    }

    public int getR() {
        return r;
    }

    public int getG() {
        return g;
    }

    public int getB() {
        return b;
    }

    public double getMeanY() {
        return meanY;
    }

    /**
     * meanY can be set after construction, e.g. once the wall luminance at the point is known.
     */
    public void setMeanY(double meanY) {
        this.meanY = meanY;
    }

    public int getIdx() {
        return idx;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getColorUid() {
        return colorUid;
    }

    /**
     * No constructor sets colorUid; it is only filled through this setter.
     */
    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }
}
