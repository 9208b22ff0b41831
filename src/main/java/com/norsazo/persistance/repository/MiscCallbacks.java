/*
 * Acts as a reactive mapping function and a map camera listener: kind 0 converts an Object array
 * into visualization details, other kinds map to null, and camera moves are ignored.
 */
package com.norsazo.persistance.repository;

import com.google.android.gms.maps.GoogleMap;

public final class MiscCallbacks implements
        io.reactivex.functions.Function,
        GoogleMap.OnCameraMoveStartedListener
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

    @Override
    public final void onCameraMoveStarted(int reason) {
    }
}
