/*
 * Tests a String against a shared list. filterType 0 passes strings that are absent from the list,
 * and any other type passes strings that are present, so for the same list the two types give
 * exact opposites.
 */
package com.norsazo.datamigrators;

import java.util.List;
import java.util.function.Predicate;

public final /* synthetic */ class FilterPredicate implements Predicate {
    public final /* synthetic */ int filterType;
    public final /* synthetic */ List values;

    public /* synthetic */ FilterPredicate(List list, int filterType) {
        this.filterType = filterType;
        this.values = list;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.filterType) {
            case 0:
                // contains compares with equals, so duplicate entries in values change no result;
                // a non-String element fails the cast.
                return !this.values.contains((String) obj);
            default:
                return this.values.contains((String) obj);
        }
    }
}
