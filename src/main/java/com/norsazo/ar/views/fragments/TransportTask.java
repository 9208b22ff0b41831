package com.norsazo.ar.views.fragments;

import com.norsazo.utils.ErrorDialogUtils;
import com.google.android.datatransport.runtime.scheduling.b_2;

public final class TransportTask implements ErrorDialogUtils.DialogCallback,
        com.google.android.datatransport.runtime.synchronization.a_2.a_3 {
    public final Object first;
    public final Object second;
    public final Object third;

    public TransportTask(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object k() {
        b_2 scheduler = (b_2) this.first;
        com.google.android.datatransport.runtime.t transportContext = (com.google.android.datatransport.runtime.t) this.second;
        com.google.android.datatransport.runtime.o event = (com.google.android.datatransport.runtime.o) this.third;
        scheduler.d.G0(transportContext, event);
        scheduler.a.a(transportContext, 1);
        return null;
    }

    @Override
    public final void onAction() {
        CameraFragment.dispatchShowLoginAlert((CameraFragment) this.first, (String) this.second, (String) this.third);
    }
}
