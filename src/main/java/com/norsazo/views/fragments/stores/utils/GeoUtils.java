/*
 * Converts degrees to radians as degrees × π / 180; 180 gives π.
 */
package com.norsazo.views.fragments.stores.utils;

public final class GeoUtils {

    public static double toRadians(final double angdeg) {
        return angdeg * Math.PI / 180;
    }
}
