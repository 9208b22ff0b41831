/*
 * Click handler for the settings button of the visualizer's camera-denied dialog: it dismisses the
 * dialog, leaves the visualizer through navigateBack, then opens the system app-details page for
 * this app's package.
 */
package com.norsazo.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsazo.framework.base.CustomAlertDialog;

public final class SettingsClickListener implements View.OnClickListener {

    public final VisualizerFragment fragment;
    public final CustomAlertDialog dialog;
    public final Context context;

    public SettingsClickListener(VisualizerFragment fragment, CustomAlertDialog dialog, FragmentActivity context) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        VisualizerFragment fragment = this.fragment;
        CustomAlertDialog dialog = this.dialog;
        Context context = this.context;
        String tag = VisualizerFragment.TAG;

        dialog.dismissDialog();
        // navigateBack runs before the settings screen starts, so the visualizer is already popped
        // when the user returns.
        fragment.navigateBack();

        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse(app.consent.support.EnumNames.startBuilder("package:").append(context.getPackageName()).toString()));
        // These flags start settings in its own task, keep it off the history stack and out of the
        // recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        context.startActivity(intent);
    }
}
