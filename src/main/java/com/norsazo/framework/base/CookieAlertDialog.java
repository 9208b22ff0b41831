/*
 * Builds a non-cancelable Dialog with the given theme from a fixed layout, fills in the title and
 * message and makes the link visible. It then shows the dialog and registers it with
 * BottomSheetManager; close dismisses it and unregisters it. Each show builds a new Dialog and
 * replaces the public fields, so close acts only on the latest one.
 */
package com.norsazo.framework.base;

import app.consent.support.BottomSheetManager;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsazo.nl.flexa.R;
import com.norsazo.utils.DeviceUtils;

// Alert shown when a feature needs cookies the user has not accepted: title, message, a "cookie settings" link and a close button; callers set the link action.
public final class CookieAlertDialog {
    /**
     * Theme given to every Dialog this instance builds.
     */
    public final int themeResId;
    public Dialog dialog;
    /**
     * settingsLink and closeView are null until show runs; after that they are the views callers
     * attach actions to.
     */
    public TextView settingsLink;
    public ImageView closeView;

    public CookieAlertDialog(int themeResId) {
        this.themeResId = themeResId;
    }

    public final void show(Context activityContext, String title, String msg) {
        //Avoid showing dialog when activity inactive
        if (activityContext == null) return;
        dialog = new Dialog(activityContext, themeResId);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_error_dialog_title_message);
        DeviceUtils.configureAlertDialog(activityContext, dialog);
        TextView titleView = dialog.findViewById(R.id.error_dialog_title);
        TextView messageView = dialog.findViewById(R.id.error_dialog_message);
        settingsLink = dialog.findViewById(R.id.error_dialog_link);
        closeView = dialog.findViewById(R.id.error_dialog_close);

        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(msg);
        settingsLink.setVisibility(View.VISIBLE);

        dialog.show();
        BottomSheetManager.getInstance().addDialog(dialog);
    }

    /**
     * Does nothing if the dialog was never shown or is no longer showing, so repeated calls have
     * no effect.
     */
    public final void close() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            BottomSheetManager.getInstance().removeDialog(dialog);
        }
    }
}
