// A masking-tape line of the visualiser: start and end point in image pixels.
package com.norsazo.ar.segmentor2API;

import com.torsalor.akzonative.Point;

public class LineEndPoints {
    public Point startPoint;
    public Point endPoint;

    public LineEndPoints(Point startPoint, Point endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public LineEndPoints(double startX, double startY, double endX, double endY) {
        this(new Point(startX, startY), new Point(endX, endY));
    }
}
