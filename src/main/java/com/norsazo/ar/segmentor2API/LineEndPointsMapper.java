// Converts masking-tape lines between the app's LineEndPoints and the native library's LineEndPoints.
package com.norsazo.ar.segmentor2API;

import java.util.ArrayList;
import java.util.List;

public class LineEndPointsMapper {

    /**
     * A null input gives an empty list, not null.
     */
    public static List<com.torsalor.akzonative.LineEndPoints> getAkzoNativeLineEndPoints(List<LineEndPoints> lines) {
        List<com.torsalor.akzonative.LineEndPoints> result = new ArrayList<>();
        if (lines == null) {
            return result;
        }
        for (LineEndPoints line : lines) {
            // The int casts truncate toward zero: 12.7 becomes 12 and -0.5 becomes 0. Fractions
            // dropped here do not come back in getLocalLineEndPoints.
            result.add(new com.torsalor.akzonative.LineEndPoints((int) line.startPoint.x, (int) line.startPoint.y,
                    (int) line.endPoint.x, (int) line.endPoint.y));
        }
        return result;
    }

    /**
     * A null input gives an empty list.
     */
    public static List<LineEndPoints> getLocalLineEndPoints(List<com.torsalor.akzonative.LineEndPoints> lines) {
        List<LineEndPoints> result = new ArrayList<>();
        if (lines == null) {
            return result;
        }
        for (com.torsalor.akzonative.LineEndPoints line : lines) {
            // Builds local lines through the four-coordinate constructor, which creates fresh
            // Points.
            result.add(new LineEndPoints(line.startPoint.x, line.startPoint.y, line.endPoint.x, line.endPoint.y));
        }
        return result;
    }
}
