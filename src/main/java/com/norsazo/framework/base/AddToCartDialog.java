/*
 * Builds, shows and dismisses a modal, untitled add-to-cart dialog with a message, a close icon
 * and two buttons. showDialog creates a fresh Dialog on each call, stores it and its buttons in
 * the public fields, and registers it with BottomSheetManager. dismissDialog works on that stored
 * dialog, so it must follow a showDialog call, and it unregisters the dialog after dismissing it.
 */
package com.norsazo.framework.base;

import app.consent.support.BottomSheetManager;
import app.listeners2.CloseClickListener;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsazo.nl.flexa.R;
import com.norsazo.utils.DeviceUtils;

public final class AddToCartDialog {
    public Dialog dialog;
    /**
     * show custom dialog button cancel
     *
     */
    public ImageView closeButton;
    /**
     * show custom dialog button positive
     *
     */
    public Button positiveButton;
    /**
     * show custom dialog button cancel
     *
     */
    public Button negativeButton;

    /**
     * show custom dialog
     *
     */
    public final void showDialog(Context activityContext, String msg) {
        //Avoid showing dialog when activity inactive
        if (activityContext == null) return;
        dialog = new Dialog(activityContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);//Prevent cancelling of dialog on out side touch
        dialog.setContentView(R.layout.layout_alert_add_to_cart);
        closeButton = dialog.findViewById(R.id.close_alert_dialog_iv);
        TextView alertTxtDialog = dialog.findViewById(R.id.dialog_message_text);
        positiveButton = dialog.findViewById(R.id.btn_positive_alert);
        negativeButton = dialog.findViewById(R.id.btn_negative_alert);
        DeviceUtils.configureAlertDialog(activityContext, dialog);
        alertTxtDialog.setText(msg);

        // Only the close icon gets a click listener here; positiveButton and negativeButton are
        // left without listeners.
        closeButton.setOnClickListener(new CloseClickListener(this, 3));

        dialog.show();
        BottomSheetManager.getInstance().addDialog(dialog);
    }

    /**
     * Dismiss the dialog
     */
    public final void dismissDialog() {
        // Does nothing if the dialog is already hidden, so a repeated call neither dismisses nor
        // unregisters it a second time.
        if (dialog.isShowing()) {
            dialog.dismiss();
            BottomSheetManager.getInstance().removeDialog(dialog);
        }
    }


}
