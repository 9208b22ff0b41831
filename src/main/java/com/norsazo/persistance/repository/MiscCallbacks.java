package com.norsazo.persistance.repository;

import android.util.JsonReader;

import com.google.android.gms.maps.a_2;

public final class MiscCallbacks implements
        io.reactivex.functions.Function,
        a_2.c_2,
        com.facebook.internal.l.a_2,
        com.google.firebase.inject.a_2.a_3,
        com.google.firebase.crashlytics.internal.model.serialization.a_2.a_3
{
    public final int kind;

    public MiscCallbacks(int kind) { this.kind = kind; }

    @Override
    public final void e(boolean enabled) {
        // When enabled, switches on the restrictive data filter
        if (enabled) {
            com.facebook.appevents.restrictivedatafilter.a_2 instance = com.facebook.appevents.restrictivedatafilter.a_2.a;
            if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.restrictivedatafilter.a_2.class)) {
                try {
                    com.facebook.appevents.restrictivedatafilter.a_2.b = true;
                    com.facebook.appevents.restrictivedatafilter.a_2.a.b();
                } catch (Throwable throwable) {
                    com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.restrictivedatafilter.a_2.class, throwable);
                }
            }
        }
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                return MyIdeaNameRepository.toVisualizationDetailsList((Object[]) object);
            default:
                return ((com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2) object).B();
        }
    }

    @Override
    public final Object c(JsonReader jsonReader) {
        return com.google.firebase.crashlytics.internal.model.serialization.a_2.a(jsonReader);
    }

    @Override
    public final void f(com.google.firebase.inject.b_2 provider) {
        // NO-OP
    }
}
