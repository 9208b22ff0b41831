// Stand-in for the native AR library's point type (com.torsalor.akzonative.Point): a 2-D point in image pixels.
package com.torsalor.akzonative;

public class Point {
    public double x;
    public double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
