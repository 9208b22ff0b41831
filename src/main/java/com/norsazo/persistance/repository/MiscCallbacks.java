package com.norsazo.persistance.repository;

import com.google.android.gms.maps.a_2;

public final class MiscCallbacks implements
        io.reactivex.functions.Function,
        a_2.c_2
{
    public final int kind;

    public MiscCallbacks(int kind) { this.kind = kind; }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                return MyIdeaNameRepository.toVisualizationDetailsList((Object[]) object);
            default:
                return null;
        }
    }
}
