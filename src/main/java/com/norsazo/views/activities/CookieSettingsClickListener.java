/*
 * Handles two clicks chosen by kind: kind 0 opens feedback forms only when functional cookies are
 * accepted, and any other kind opens the phone dialer with the brand's number. The consent check
 * asks the OneTrust SDK for the group's status. When consent is missing, it shows a cookie alert
 * that links to cookie settings. All state comes from the MainActivity passed in: its network
 * checker, binding and feedback helper.
 */
package com.norsazo.views.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import app.listeners.ViewClickListener;
import app.consent.support.EnumNames;
import app.shared.core.helpers.extra.handlers.DialogClickListener;

import com.norsazo.framework.base.CookieAlertDialog;
import com.norsazo.persistance.SharedPreferenceManager;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class CookieSettingsClickListener implements View.OnClickListener {
    /**
     * 0 selects the feedback path; every other value selects the dialer.
     */
    public final int kind;
    public final MainActivity activity;

    public CookieSettingsClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: // Lorrovia
                boolean isFunctionalAccepted;
                MainActivity activity = this.activity;
                // With feedback disabled, this kind does nothing on click.
                if (activity.networkChecker.isFeedbackEnabled()) {
                    try {
                        // consent status 1 means the functional cookie group was accepted
                        isFunctionalAccepted = new OTPublishersHeadlessSDK(activity).getConsentStatusForGroupId("C0003") == 1;
                    } catch (Exception e) {
                        // Any failure while reading consent counts as not accepted, so the user
                        // sees the cookie alert instead of the forms.
                        e.printStackTrace();
                        isFunctionalAccepted = false;
                    }
                    if (isFunctionalAccepted) {
                        if (activity.networkChecker.isFeedbackEnabled()) {
                            // The button is disabled before the forms load, so it cannot be tapped
                            // again while disabled.
                            activity.binding.feedbackButton.setEnabled(false);
                            activity.lorroviaUtils.loadFeedbackForms("Home");
                        }
                    } else {
                        // The settings link text is wrapped in u tags and parsed with
                        // Html.fromHtml so it shows underlined. The link's click and the close
                        // view's click go to separate listeners bound to this dialog.
                        CookieAlertDialog cookieAlertDialog = new CookieAlertDialog(0);
                        cookieAlertDialog.show(activity, androidx.appcompat.c_2.p(activity, "functional_cookies_Title"),
                                androidx.appcompat.c_2.p(activity, "functional_cookies_Description"));
                        ((TextView) cookieAlertDialog.settingsLink)
                                .setText(Html.fromHtml(EnumNames.startBuilder("<u>")
                                .append(androidx.appcompat.c_2.p(activity, "mainmenu_CookiesSettings")).append("</u>")
                                .toString()));
                        ((TextView) cookieAlertDialog.settingsLink).setOnClickListener(new ViewClickListener(6, activity, cookieAlertDialog));
                        ((View) cookieAlertDialog.closeView).setOnClickListener(new DialogClickListener(cookieAlertDialog, 9));
                    }
                    break;
                }
                break;

            default: // Phone
                // The drawer is closed first if it is open, then the dialer is started from the
                // activity.
                MainActivity mainActivity = this.activity;
                if (mainActivity.binding.drawerLayout.isOpen()) {
                    mainActivity.binding.drawerLayout.close();
                }
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed.
                Intent intent = new Intent("android.intent.action.DIAL");
                StringBuilder sb = new StringBuilder();
                sb.append("tel:");
                Context context = mainActivity.getApplicationContext();
                // The number comes from the norsazo_configurations store; for example, a stored
                // brandPhone of 12345 gives the URI tel:12345.
                SharedPreferenceManager prefsManager = new SharedPreferenceManager(context, "norsazo_configurations",
                        Context.MODE_PRIVATE);
                sb.append(prefsManager.getString("brandPhone", null));
                intent.setData(Uri.parse(sb.toString()));
                mainActivity.startActivity(intent);
                break;
        }
    }
}
