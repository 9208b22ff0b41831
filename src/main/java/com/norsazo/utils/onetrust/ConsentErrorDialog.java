/*
 * Checks one OneTrust consent group and shows a non-cancelable error dialog with a message and a
 * link. The dialog lives in a static field, so calls made while it is showing are ignored and
 * DismissClickListener can close it.
 */
package com.norsazo.utils.onetrust;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.c_2;

import app.listeners2.ClickRouter;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.DeviceUtils;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class ConsentErrorDialog {

    /**
     * Shared with DismissClickListener; it stays set after dismissal and is replaced on the next
     * show.
     */
    public static Dialog dialog;

    /**
     * True only when the SDK reports status 1 for group C0004; any other status, or any exception
     * from the SDK, gives false.
     */
    public static boolean hasAcceptedConsent(Context context) {
        try {
            OTPublishersHeadlessSDK otPublishersHeadlessSDK = new OTPublishersHeadlessSDK(context);
            return otPublishersHeadlessSDK.getConsentStatusForGroupId("C0004") == 1;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public static void showErrorDialog(Context context, String title) {
        if (context == null) {
            return;
        }
        // A dialog that is already showing wins, so the new title is dropped rather than stacked.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        // Back presses and outside taps do not close it; the close button does.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_error_dialog_title_message);
        DeviceUtils.configureAlertDialog(context, dialog);
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.error_dialog_close);
        SimpleTextView messageTextView = (SimpleTextView) dialog.findViewById(R.id.error_dialog_title);
        SimpleTextView linkTextView = (SimpleTextView) dialog.findViewById(R.id.error_dialog_link);

        messageTextView.setVisibility(View.VISIBLE);
        linkTextView.setVisibility(View.VISIBLE);
        messageTextView.setTextSize(2, 16.0f);
        messageTextView.setText(title);
        linkTextView.setPaintFlags(8);
        linkTextView.setText(c_2.p(context,"whatsapp_cookies_goto"));
        linkTextView.setOnClickListener(new ClickRouter(context, 6));

        closeButton.setOnClickListener(new DismissClickListener());
        dialog.show();
    }
}
