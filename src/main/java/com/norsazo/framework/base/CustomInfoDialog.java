/*
 * Shows a non-cancelable dialog with the default theme from a fixed layout and exposes its yes and
 * no buttons to callers. It registers the dialog with BottomSheetManager. The close icon is wired
 * to dismiss here, which hides the dialog and removes it from the manager.
 */
package com.norsazo.framework.base;

import app.consent.support.BottomSheetManager;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsazo.nl.flexa.R;
import com.norsazo.utils.DeviceUtils;

/**
 * Info dialog with a title, a message and positive/negative buttons; callers set the button actions.
 */
public final class CustomInfoDialog {
    public Dialog dialog;
    public Button positiveButton;
    public Button negativeButton;

    public final void showInfo(Context activityContext, String title, String msg) {
        //Avoid showing dialog when activity inactive
        if (activityContext == null) return;
        dialog = new Dialog(activityContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_alert_dialog);
        ImageView closeButton = dialog.findViewById(R.id.close);
        TextView alertTxtDialog = dialog.findViewById(R.id.txt_dia);
        positiveButton = dialog.findViewById(R.id.btn_yes);
        negativeButton = dialog.findViewById(R.id.btn_no);
        DeviceUtils.configureAlertDialog(activityContext, dialog);
        // An empty or null title leaves only the message; otherwise the title sits on its own line
        // above it, so "Delete" and "Sure?" show as two lines.
        alertTxtDialog.setText(TextUtils.isEmpty(title) ? msg : title + "\n" + msg);

        closeButton.setOnClickListener(view -> dismiss());

        dialog.show();
        BottomSheetManager.getInstance().addDialog(dialog);
    }

    /**
     * Acts only on a dialog that is showing, so calling it again, or before showInfo, does
     * nothing.
     */
    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            BottomSheetManager.getInstance().removeDialog(dialog);
        }
    }
}
