/*
 * Dialog callback that, when its action fires, passes the stored CameraFragment and two strings to
 * CameraFragment's login-alert lambda.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.utils.ErrorDialogUtils;

public final class TransportTask implements ErrorDialogUtils.DialogCallback {
    public final Object first;
    public final Object second;
    public final Object third;

    public TransportTask(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onAction() {
        // The fields are untyped Objects, so wrong constructor arguments surface only here as a
        // ClassCastException.
        CameraFragment.invokeShowLoginAlertLambda50((CameraFragment) this.first, (String) this.second, (String) this.third);
    }
}
