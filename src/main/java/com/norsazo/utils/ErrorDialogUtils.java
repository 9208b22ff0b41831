/*
 * Shows two kinds of non-cancelable error dialog built from one shared layout: one with a
 * spannable title and one with a plain description. It also checks whether the active network uses
 * cellular, Wi-Fi or Ethernet. Each dialog kind keeps its last instance in a static field, so a
 * second request returns early while the first is still on screen. Both dialogs are built in the
 * same order: no title bar, not cancelable, content view, DeviceUtils setup, then the close button
 * listener, and only then show.
 */
package com.norsazo.utils;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners2.ClickListener;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class ErrorDialogUtils {
  /**
   * Last title dialog created, kept so showTitleDialog can skip while it is showing. It is
   * separate from messageDialog, so one of each can be on screen at once.
   */
  public static Dialog titleDialog;
  public static Dialog messageDialog;
  public static CustomAlertDialog baseDialogHolder;

  /**
   * Returns false for a null context, a missing ConnectivityManager or no capabilities for the
   * active network. Otherwise it is true only for a cellular, Wi-Fi or Ethernet transport, so a
   * network with only some other transport reports false.
   */
  public static boolean isNetworkAvailable(Context context) {
    if (context == null) return false;
    ConnectivityManager connectivityManager
      = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivityManager == null) return false;
    NetworkCapabilities capabilities =
      connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
    if (capabilities == null) return false;
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
      || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
      || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
  }

  public static void showTitleDialog(Context context, SpannableStringBuilder title, boolean finishOnCloseButtonPressed) {
    if (context == null) return;
    if (titleDialog != null && titleDialog.isShowing()) return;
    titleDialog = new Dialog(context);
    titleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Not cancelable, so back presses and taps outside the dialog leave it open; the close image
    // and its listener remain.
    titleDialog.setCancelable(false);
    // set the custom dialog components - ImageView and SimpleTextView(s)
    titleDialog.setContentView(R.layout.layout_error_dialog_title_message);
    DeviceUtils.configureAlertDialog(context, titleDialog);
    ImageView close = titleDialog.findViewById(R.id.error_dialog_close);

    // The layout holds both a title view and a message view. This dialog fills and shows only the
    // title, at 16sp, while showMessageDialog uses the message view.
    SimpleTextView titleAlert = titleDialog.findViewById(R.id.error_dialog_title);
    titleAlert.setText(title, TextView.BufferType.SPANNABLE);
    titleAlert.setVisibility(View.VISIBLE);
    titleAlert.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
    // The listener gets the same context and the caller's finishOnCloseButtonPressed flag.
    close.setOnClickListener(new DialogDismissListener(context, finishOnCloseButtonPressed));
    titleDialog.show();
  }

  public static void showTitleDialogFromText(Context context, String titleText, boolean finishOnCloseButtonPressed) {
    // Wraps plain text without spans so that text-only callers reach the same dialog and the same
    // guards.
    SpannableStringBuilder title = new SpannableStringBuilder(titleText);
    showTitleDialog(context, title, finishOnCloseButtonPressed);
  }

  public static void showMessageDialog(Context context, String description, ActivityDialogCallback callback) {
    if (context == null) return;
    if (messageDialog != null && messageDialog.isShowing()) return;
    messageDialog = new Dialog(context);
    messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    messageDialog.setCancelable(false);
    // set the custom dialog components - ImageView and SimpleTextView(s)
    messageDialog.setContentView(R.layout.layout_error_dialog_title_message);
    DeviceUtils.configureAlertDialog(context, messageDialog);
    ImageView close =  messageDialog.findViewById(R.id.error_dialog_close);

    SimpleTextView errorDescription =  messageDialog.findViewById(R.id.error_dialog_message);
    errorDescription.setVisibility(View.VISIBLE);
    errorDescription.setText(description);
    // The ActivityDialogCallback is handed to ClickListener together with the number 4; the dialog
    // itself is not passed.
    close.setOnClickListener(new ClickListener(callback, 4));
    messageDialog.show();
  }

  public interface DialogCallback {
    void onAction();
  }
  /**
   * Has no methods; ActivityDialogCallback implements it and only carries its two fields.
   */
  public interface CloseListener {
  }
}
