/*
 * Sorts Color objects by ascending colour distance; a non-Color argument throws
 * ClassCastException.
 */
package com.norsazo.utils;

import com.norsazo.entity.colors.Color;

import java.util.Comparator;

public final class ColorDistanceComparator implements Comparator<Object> {
    @Override
    public final int compare(Object t0, Object t1) {
        // Double.compare places NaN distances after all others.
        return Double.compare(((Color) t0).getColorDistance(), ((Color) t1).getColorDistance());
    }
}
