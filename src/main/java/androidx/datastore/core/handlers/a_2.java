package androidx.datastore.core.handlers;

import androidx.core.graphics.ColorUtils;

// The app's colour-distance helper (R8 placed it in this package): Euclidean distance of two LAB colours.
public final class a_2 {

    public static double h(double[] labX, double[] labY) {
        return ColorUtils.distanceEuclidean(labX, labY);
    }
}
