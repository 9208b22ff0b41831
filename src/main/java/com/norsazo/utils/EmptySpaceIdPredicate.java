/*
 * Keeps only MyIdeaCustomClass items whose idea name has a null or empty space id; an element of
 * any other type throws ClassCastException at the cast.
 */
package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaCustomClass;

import java.util.function.Predicate;

public final class EmptySpaceIdPredicate implements Predicate {

    @Override
    public final boolean test(Object obj) {
        final String spaceId = ((MyIdeaCustomClass) obj).getMyIdeaName().getSpaceId();

        // Matches ideas that have no space id
        return (spaceId == null || spaceId.isEmpty());
    }
}
