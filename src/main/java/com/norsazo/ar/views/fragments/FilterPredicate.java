/*
 * Predicate whose test depends on type: a null check on a Color, an exact match of a String to
 * "true", or a case-insensitive match of an Assets type to "color".
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.entity.colors.Color;
import com.norsazo.model.spacemodel.Assets;

import java.util.Objects;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int type;

    public FilterPredicate(int i) {
        this.type = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return Objects.isNull((Color) obj);
            case 1:
                // compareTo returning 0 means the strings are equal; a null String here, or a null
                // getType below, throws NullPointerException.
                return ((String) obj).compareTo("true") == 0;
            default:
                return ((Assets) obj).getType().equalsIgnoreCase("color");
        }
    }
}
