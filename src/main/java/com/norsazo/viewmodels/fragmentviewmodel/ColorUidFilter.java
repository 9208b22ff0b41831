package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.colors.Color;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.List;

public final class ColorUidFilter implements io.reactivex.functions.Function, com.facebook.internal.l.a_2 {
    public final String label;

    // Collects the uids of the colours whose primary label matches.
    @Override
    public final Object apply(Object colors) {
        String label = this.label;
        List list = (List) colors;
        ArrayList uids = new ArrayList<>();
        for (Color color : (List<Color>) list) {
            if (color.getPrimaryLabel().equalsIgnoreCase(label)) {
                uids.add(color.getUid());
            }
        }
        return io.reactivex.Observable.just(uids);
    }

    @Override
    public final void e(boolean dialogShowResult) {
        String str = this.label;
        int i = FacebookException.a_5;
        if (dialogShowResult) {
            try {
                com.facebook.internal.instrument.errorreport.a_2 errorReport =
                        new com.facebook.internal.instrument.errorreport.a_2(str);
                if (errorReport.b != null && errorReport.c != null) {
                    androidx.appcompat.b_2.n0(errorReport.a, errorReport.toString());
                }
            } catch (Exception ignored) {
            }
        }
    }

    public ColorUidFilter(String str) {
        this.label = str;
    }
}
