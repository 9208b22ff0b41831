/*
 * Case-insensitive string match against a fixed target, used to compare device names; the tested
 * value is cast to String, so a null input throws NullPointerException.
 */
package com.norsazo.views.fragments;

import java.util.function.Predicate;

public final class EqualsIgnoreCasePredicate implements Predicate {
    public final String target;

    public EqualsIgnoreCasePredicate(String target) {
        this.target = target;
    }

    @Override
    public final boolean test(Object t) {
        String target = this.target;
        String modelReference = (String) t;
        String tag = VisualizerFragment.TAG;

        return modelReference.equalsIgnoreCase(target);
    }
}
