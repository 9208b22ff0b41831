/*
 * Holds one tapped point with its RGB color, mean luma and index for the native recolor list;
 * @Keep stops shrinking from removing or renaming the class and its fields.
 */
package com.torsalor.akzonative;

import android.graphics.Point;

import androidx.annotation.Keep;

@Keep
public class SeedPointAndColor {
    public Point tapPoint;
    public int r, g, b;
    public double meanY;
    /**
     * Neither constructor sets y, diffY, cb, cr or the boolean flags, so they start at 0 or false
     * unless assigned afterwards.
     */
    public int y;
    public int diffY;
    public int cb;
    public int cr;
    public boolean is_updated;
    public boolean firstCheck;
    public int idx;
    public boolean outside, validInArea;
    public int group_id;

    public SeedPointAndColor(int x, int y, int r, int g, int b, double meanY, int idx){
        // -1 means the seed belongs to no group; the eight-argument constructor overwrites it.
        this.group_id = -1;
        this.is_updated = false;
        tapPoint = new Point(x, y);
        this.r = r;
        this.g = g;
        this.b = b;
        this.meanY = meanY;
        this.idx = idx;
    }
    /**
     * Delegates every shared field to the seven-argument constructor, then replaces the default
     * group id of -1 with the given one.
     */
    public SeedPointAndColor(int x, int y, int r, int g, int b, double meanY, int idx, int group_id){
        this(x, y, r, g, b, meanY, idx);
        this.group_id = group_id;
    }
}
