/*
 * Builds and shows a dialog that can't be cancelled, with a message, an optional header, an
 * optional banner image, a yes button and a close button. Set clickListener and dialogWidth before
 * calling show, since show reads them only while building the dialog. Each show creates a new
 * Dialog and registers it with BottomSheetManager. dismiss closes it and unregisters it. dismiss
 * needs show to have run first, because dialog is only assigned there.
 */
package com.norsazo.nixcolorscanner.customviews;

import app.listeners2.DiscountApplyClickListener;
import app.listeners2.ViewClickHandler;
import app.consent.support.BottomSheetManager;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsazo.adapters.ActionClickListener;
import com.norsazo.nl.flexa.R;

public final class AlertDialogHelper {

    public Dialog dialog;
    public Button yesButton;
    public ImageView bannerImage;
    public Context context;
    /**
     * When set, it takes over the yes button, and the close button gets a different listener.
     */
    public DialogClickListener clickListener = null;
    /**
     * Width in pixels. 0 or less keeps the layout's own width.
     */
    public int dialogWidth;


    public AlertDialogHelper(Context c) {
        this.context = c;
    }

    public interface DialogClickListener extends View.OnClickListener {
        void onBannerClick(ImageView imageView);
    }

    public final void dismiss() {
        // Only a dialog that is still showing is dismissed and removed from the manager.
        if(this.dialog.isShowing()) {
            this.dialog.dismiss();
            BottomSheetManager.getInstance().removeDialog(this.dialog);
        }
    }

    public final void show(int imageResource, String description, String header) {
        // With no context nothing is built, and dialog keeps its previous value.
        if (this.context == null) {
            return;
        }
        boolean showImage = false;
        // Any resource id of 0 or more shows the banner, and -1 hides it.
        if (imageResource > -1) {
            showImage = true;
        }
        this.dialog = new Dialog(this.context);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches don't close it, so only the buttons can.
        this.dialog.setCancelable(false);
        this.dialog.setContentView(R.layout.layout_custom_alert_image_dialog);
        this.bannerImage = this.dialog.findViewById(R.id.ivBanner);
        this.yesButton = this.dialog.findViewById(R.id.btn_yes);
        // Hidden by default, and shown further down only when an image was requested.
        this.bannerImage.setVisibility(View.GONE);
        if (this.clickListener != null) {
            this.yesButton.setOnClickListener(this.clickListener);
        } else {
            yesButton.setOnClickListener(new ViewClickHandler(this, 4));
        }
        if (this.dialogWidth > 0) {
            Window window = this.dialog.getWindow();
            // Only the width is fixed. Height still wraps the content.
            window.setLayout(this.dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        ImageView closeButton = this.dialog.findViewById(R.id.close);
        TextView descriptionText = this.dialog.findViewById(R.id.txtDialogMessage);
        TextView headerText = this.dialog.findViewById(R.id.txtHeader);
        descriptionText.setText(description);
        // A null or empty header hides the header view entirely instead of leaving blank space.
        if (!TextUtils.isEmpty(header)) {
            headerText.setText(header);
        } else {
            headerText.setText("");
            headerText.setVisibility(View.GONE);
        }
        if (this.clickListener != null) {
            closeButton.setOnClickListener(new ActionClickListener(
                    3,
                    this,
                    closeButton
            ));
        } else {
            closeButton.setOnClickListener(new DiscountApplyClickListener(this, 6));
        }
        if (showImage) {
            this.bannerImage.setVisibility(View.VISIBLE);
            ImageView imageView = this.bannerImage;
            Context context = this.context;
            // ContextCompat.getDrawable throws Resources.NotFoundException for an id that doesn't
            // exist.
            imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, imageResource));
        }
        this.dialog.show();
        // Registered only after show, so the manager tracks dialogs that actually appeared.
        BottomSheetManager.getInstance().addDialog(this.dialog);
    }
}
