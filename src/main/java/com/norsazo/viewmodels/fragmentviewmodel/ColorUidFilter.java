/*
 * Maps a list of Color entities to an Observable that emits one list: the uids of every colour
 * whose primary label equals the stored label, ignoring case.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.colors.Color;

import java.util.ArrayList;
import java.util.List;

public final class ColorUidFilter implements io.reactivex.functions.Function {
    public final String label;

    // Collects the uids of the colours whose primary label matches.
    @Override
    public final Object apply(Object colors) {
        String label = this.label;
        List list = (List) colors;
        ArrayList uids = new ArrayList<>();
        for (Color color : (List<Color>) list) {
            // Because the comparison ignores case, Blue and BLUE both match. A null primary label
            // throws here, while a null stored label simply never matches.
            if (color.getPrimaryLabel().equalsIgnoreCase(label)) {
                uids.add(color.getUid());
            }
        }
        // The uid list is emitted even when it is empty.
        return io.reactivex.Observable.just(uids);
    }

    public ColorUidFilter(String str) {
        this.label = str;
    }
}
