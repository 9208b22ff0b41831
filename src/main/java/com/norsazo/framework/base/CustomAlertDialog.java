/*
 * Builds modal, untitled dialogs from layout_custom_alert_dialog in three variants: a message
 * without a close icon, a message with a close icon, and a single-button message whose close icon
 * gets an ActionClickListener built with the caller's listener. Each show call makes a new Dialog,
 * stores it and its views in the public fields, and registers it with BottomSheetManager.
 * dismissDialog then closes and unregisters the most recently stored dialog.
 */
package com.norsazo.framework.base;

import app.consent.support.BottomSheetManager;
import app.listeners2.ActionClickListener;
import app.listeners2.DismissClickListener;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norsazo.nl.flexa.R;
import com.norsazo.utils.DeviceUtils;

public final class CustomAlertDialog {

    public Button yesButton;
    public Button noButton;
    public ImageView closeButton;
    public Dialog dialog;

    public interface DialogListener{}

    public CustomAlertDialog() {

    }

    public final void showMessageWithoutClose(androidx.fragment.app.FragmentActivity activityContext, String msg) {


        if (activityContext == null) return;
        dialog = new Dialog(activityContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.layout_custom_alert_dialog);
        ImageView cross = dialog.findViewById(R.id.close);
        // closeButton is not assigned in this variant, so it keeps whatever an earlier show call
        // left, or null.
        cross.setVisibility(View.GONE);
        TextView alertTxtDialog = dialog.findViewById(R.id.txt_dia);
        // The cast requires txt_dia's parent to be a LinearLayout; setMargins takes pixels, so the
        // top margin of 50 is not scaled for screen density.
        ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) alertTxtDialog.getLayoutParams();
        alertTxtDialog.setMaxLines(3);
        params.setMargins(0, 50, 0, 0);
        alertTxtDialog.setLayoutParams(params);
        DeviceUtils.configureAlertDialog(activityContext, dialog);
        yesButton = dialog.findViewById(R.id.btn_yes);
        noButton = dialog.findViewById(R.id.btn_no);
        alertTxtDialog.setText(msg);

        // No listener is set on any view here; yesButton and noButton are reachable only through
        // the fields.
        dialog.show();
        BottomSheetManager.getInstance().addDialog(dialog);
    }

    public final void showMessage(Context activityContext, String msg) {
        //Avoid showing dialog when activity inactive
        if (activityContext == null) return;
        dialog = new Dialog(activityContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);//Prevent cancelling of dialog on out side touch
        dialog.setContentView(R.layout.layout_custom_alert_dialog);
        closeButton = dialog.findViewById(R.id.close);
        TextView alertTxtDialog = dialog.findViewById(R.id.txt_dia);
        yesButton = dialog.findViewById(R.id.btn_yes);
        noButton = dialog.findViewById(R.id.btn_no);
        DeviceUtils.configureAlertDialog(activityContext, dialog);
        alertTxtDialog.setText(msg);

        // Only the close icon gets a listener; the yes and no buttons are left without one.
        closeButton.setOnClickListener(new DismissClickListener(this, 7));

        dialog.show();
        BottomSheetManager.getInstance().addDialog(dialog);
    }

    public final void showMessageWithAction(Context activityContext, boolean showCloseButton, String msg, com.adyen.checkout.bcmc.g listener) {
        //Avoid showing dialog when activity inactive
        if (activityContext == null) return;
        dialog = new Dialog(activityContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);//Prevent cancelling of dialog on out side touch
        dialog.setContentView(R.layout.layout_custom_alert_dialog);
        closeButton = dialog.findViewById(R.id.close);
        TextView alertTxtDialog = dialog.findViewById(R.id.txt_dia);
        yesButton = dialog.findViewById(R.id.btn_yes);
        yesButton.setText(androidx.appcompat.c_2.p(activityContext, "workspace_ok"));
        noButton = dialog.findViewById(R.id.btn_no);
        // The no button is removed from layout and the yes button relabelled, leaving one action;
        // the close icon appears only when showCloseButton is true.
        closeButton.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
        noButton.setVisibility(View.GONE);
        // Removing ALIGN_PARENT_END frees the single yes button from the end edge; the cast
        // assumes its parent is a RelativeLayout.
        RelativeLayout.LayoutParams buttonParameters = (RelativeLayout.LayoutParams) yesButton.getLayoutParams();
        buttonParameters.removeRule(RelativeLayout.ALIGN_PARENT_END);
        yesButton.setLayoutParams(buttonParameters);
        DeviceUtils.configureAlertDialog(activityContext, dialog);
        alertTxtDialog.setText(msg);

        closeButton.setOnClickListener(new ActionClickListener(4, this, listener));

        dialog.show();
        BottomSheetManager.getInstance().addDialog(dialog);
    }

    // To dismiss the dialog box
    public final void dismissDialog() {
        // Acts on the dialog from the latest show call, which must have happened first; a dialog
        // that is already hidden is neither dismissed nor unregistered.
        if (dialog.isShowing()) {
            dialog.dismiss();
            BottomSheetManager.getInstance().removeDialog(dialog);
        }
    }
}
