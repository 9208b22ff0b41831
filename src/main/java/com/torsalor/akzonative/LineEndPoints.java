/*
 * Pairs a start and an end point, built from four integer coordinates, as one segment for the
 * native recolor call.
 */
package com.torsalor.akzonative;

import android.graphics.Point;

import androidx.annotation.Keep;

@Keep
public class LineEndPoints {
    public Point startPoint;
    public Point endPoint;
    public LineEndPoints(int startX, int startY, int endX, int endY){
        startPoint = new Point(startX, startY);
        endPoint = new Point(endX, endY);
    }
}
