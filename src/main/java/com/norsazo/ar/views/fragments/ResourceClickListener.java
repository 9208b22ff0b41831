/*
 * Handles a click in one of three ways by kind, always acting on a stored CustomAlertDialog. Kind
 * 0 passes the dialog and view to ArFragment's cancel handler, kind 1 passes them to a static
 * CameraFragment toolbar method, and any other kind dismisses the dialog directly.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.views.fragments.colourscannerplus.ChooseImageFragment;

public final class ResourceClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Holds the dialog rather than a fragment, so each handler acts on the dialog this listener
     * was built for.
     */
    public final CustomAlertDialog resource;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ArFragment.onDialogCancelClick(this.resource, view);
                return;
            case 1:
                CameraFragment.invokeInitVisualizerToolBarLambda22(this.resource, view);
                return;
            default:
                CustomAlertDialog customAlertDialog = this.resource;
                int i = ChooseImageFragment.imageWidth;
                customAlertDialog.dismissDialog();
                return;
        }
    }

    public ResourceClickListener(CustomAlertDialog customAlertDialog, int i) {
        this.kind = i;
        this.resource = customAlertDialog;
    }
}
