/*
 * Handles clicks for the navigation drawer's items in one switch on the clicked view's id. Most
 * branches log an analytics event and then open a fragment, a dialog or a URL read from the stored
 * app configuration. The feedback, cookie settings and newsletter branches first check OneTrust
 * consent, an initialisation flag or network state. Whatever branch runs, including ids with no
 * case, the drawer is closed afterwards if it is open.
 */
package com.norsazo.views;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.config.AppConfig;
import app.consent.support.BottomSheetManager;
import app.listeners.CookieSettingsListener;
import app.listeners2.ClickHandler;
import app.listeners2.ClickListener2;
import app.listeners2.ViewClickHandler;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.framework.base.CookieAlertDialog;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.utils.onetrust.ConsentErrorDialog;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.AboutFragment;
import com.norsazo.views.fragments.ColourAccuracyFragment;
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet;
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment;
import com.google.android.material.navigation.NavigationView;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class NavigationClickListener implements View.OnClickListener {

    public MainActivity activity;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public ConfigFlags connectionHelper;
    /**
     * onClick casts this object's preferences field to SharedPreferenceManager for every URL
     * lookup, so that field must hold one.
     */
    public AppConfig preferencesProvider;
    public SharedPreferenceManager preferenceManager;

    public NavigationClickListener(NavigationView navigationView, MainActivity activity) {
        this.activity = activity;
        this.navigationView = navigationView;
        // The NavigationView must sit directly inside a DrawerLayout; any other parent makes this
        // cast throw ClassCastException at construction.
        this.drawerLayout = (DrawerLayout) navigationView.getParent();
        connectionHelper = new ConfigFlags(this.activity);
        preferencesProvider = new AppConfig(this.activity);
        OTPublishersHeadlessSDK otPublishersHeadlessSDK = new OTPublishersHeadlessSDK(activity);
    }

    /**
     * Looks for a PreferenceCenterFragment already registered under the "PreferenceCenter" tag and
     * creates one only when none is found. It then shows it under that same tag, so later calls
     * find it again, and registers it with BottomSheetManager.
     */
    public final void showPreferenceCenter() {
        PreferenceCenterFragment preferenceCenterFragment = (PreferenceCenterFragment)
                activity.getSupportFragmentManager().findFragmentByTag("PreferenceCenter");
        if (preferenceCenterFragment == null) {
            preferenceCenterFragment = new PreferenceCenterFragment();
        }
        preferenceCenterFragment.show(activity.getSupportFragmentManager(), "PreferenceCenter");
        BottomSheetManager.getInstance().addDialog(preferenceCenterFragment);
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_survey:
                androidx.appcompat.b_2.b0("feedback", "HamMenuFeedback", "Hamburger|Feedback");
                androidx.appcompat.b_2.h0("feedback", "HamMenuFeedback", "Hamburger|Feedback");

                // Feedback needs both the OneTrust flag and the feedback flag; with either one
                // off, the click only logs and closes the drawer.
                if (connectionHelper.isOneTrustEnabled() && connectionHelper.isFeedbackEnabled()) {
                    if (activity != null) {
                        boolean isFunctionCookiesAccepted;
                        try {
                            OTPublishersHeadlessSDK otPublishersHeadlessSDK = new OTPublishersHeadlessSDK(activity);
                            // Only a consent status of exactly 1 counts as accepted. Any other
                            // value, or an exception from the SDK, is treated as not accepted and
                            // leads to the cookie alert.
                            isFunctionCookiesAccepted = otPublishersHeadlessSDK.getConsentStatusForGroupId("C0003") == 1;
                        } catch (Exception e) {
                            e.printStackTrace();
                            isFunctionCookiesAccepted = false;
                        }

                        if (isFunctionCookiesAccepted) {
                            activity.lorroviaUtils.loadFeedbackForms("Menu");
                        } else {
                            CookieAlertDialog cookieAlertDialog = new CookieAlertDialog(0);
                            // The settings link and close view are wired after show, and
                            // settingsLink must be a TextView for these casts. The link text is
                            // wrapped in u tags so that Html.fromHtml renders it underlined.
                            cookieAlertDialog.show(activity, androidx.appcompat.c_2.p(activity,
                                    "functional_cookies_Title"), androidx.appcompat.c_2.p(activity,
                                    "functional_cookies_Description"));
                            ((TextView) cookieAlertDialog.settingsLink).setText(Html.fromHtml(
                                    "<u>" + androidx.appcompat.c_2.p(activity, "mainmenu_CookiesSettings") + "</u>"));
                            ((TextView) cookieAlertDialog.settingsLink).setOnClickListener(
                                    new CookieSettingsListener(7, this, cookieAlertDialog));

                            ((View) cookieAlertDialog.closeView).setOnClickListener(new ViewClickHandler(cookieAlertDialog, 5));
                        }
                    }
                }

                break;
            case R.id.tv_about:
                androidx.appcompat.b_2.b0("about", "HamMenuAbout", "Hamburger|About");
                androidx.appcompat.b_2.h0("about", "HamMenuAbout", "Hamburger|About");

                // A fresh AboutFragment is built on every tap and passed to showChildFragment.
                AboutFragment fragmentV4 = new AboutFragment();
                activity.showChildFragment(fragmentV4);
                break;
            case R.id.preference_center_manage:

                androidx.appcompat.b_2.a0("HamMenuManagePreference", "Hamburger|" + "Manage Preference");
                // The preference center, privacy policy and brand site links go through
                // openLinkWithUtm, whereas the social, buy now and find painter links below use
                // plain openLink.
                AppUtils.openLinkWithUtm(activity, ((SharedPreferenceManager) preferencesProvider.preferences).getString("preferenceCenterURL", null));
                break;
            case R.id.navigation_item_accuracy:

                androidx.appcompat.b_2.a0("HamMenuColourAccuracy", "Hamburger|" + "Colour Accuracy");
                ColourAccuracyFragment colourAccuracyFragment = new ColourAccuracyFragment();
                activity.showChildFragment(colourAccuracyFragment);
                break;
            case R.id.navigation_cookie_setting:
                androidx.appcompat.b_2.a0("HamMenuCookiesSettings", "Hamburger|" + "Cookies Settings");
                Bundle bundle = new Bundle();
                bundle.putInt("choice", 1);
                AnalyticsHelper.getInstance().logEvent(bundle, "revisit_categories");
                boolean isInitialized = preferenceManager
                        .getBoolean("onetrustSDKInitialized", false);
                // The preference center opens only once the stored onetrustSDKInitialized flag is
                // true; while the flag is false or absent, a fixed error dialog is shown instead.
                if (isInitialized) {
                    showPreferenceCenter();
                } else {
                    final Dialog dialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    // Because the dialog is not cancelable, back presses and outside taps do not
                    // close it; the close icon and the yes button are the only views given click
                    // handlers.
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.layout_custom_alert_dialog);
                    Button yesButton, noButton;
                    ImageView closeIcon;
                    TextView txtDialogMessage;
                    closeIcon = dialog.findViewById(R.id.close);
                    txtDialogMessage = dialog.findViewById(R.id.txt_dia);
                    yesButton = dialog.findViewById(R.id.btn_yes);
                    noButton = dialog.findViewById(R.id.btn_no);
                    noButton.setVisibility(View.GONE);
                    yesButton.setText("Error Occured");
                    txtDialogMessage.setText("Something went wrong, please try again later.");
                    closeIcon.setOnClickListener(new ClickListener2(dialog, 8));
                    yesButton.setOnClickListener(new ClickHandler(dialog, 6));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout
                            .LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Margins are in pixels: 10 left and right, 20 top and 0 bottom.
                    layoutParams.setMargins(10, 20, 10, 0);
                    txtDialogMessage.setLayoutParams(layoutParams);

                    RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) yesButton.getLayoutParams();
                    // Removing the ALIGN_PARENT_END rule detaches the yes button from the parent's
                    // end edge; the no button is already hidden.
                    param.removeRule(RelativeLayout.ALIGN_PARENT_END);
                    yesButton.setLayoutParams(param);

                    dialog.show();
                    // Like the preference center, the dialog is registered with BottomSheetManager
                    // once it is shown.
                    BottomSheetManager.getInstance().addDialog(dialog);
                }
                break;
            case R.id.nav_facebook:
                // Each social link reads its URL from its own stored key and passes it straight to
                // openLink.
                AppUtils.openLink(activity, ((SharedPreferenceManager) preferencesProvider.preferences).getString("facebookUrl", null));
                break;
            case R.id.nav_twitter:
                AppUtils.openLink(activity, ((SharedPreferenceManager) preferencesProvider.preferences).getString("twitterId", null));
                break;
            case R.id.nav_instagram:
                AppUtils.openLink(activity, ((SharedPreferenceManager) preferencesProvider.preferences).getString("instagramUrl", null));
                break;
            case R.id.nav_pinterest:
                AppUtils.openLink(activity, ((SharedPreferenceManager) preferencesProvider.preferences).getString("pinterestUrl", null));

                break;
            case R.id.nav_youtube:
                AppUtils.openLink(activity, ((SharedPreferenceManager) preferencesProvider.preferences).getString("youtubeUrl", null));
                break;
            case R.id.nav_mail:
                activity.sendFeedbackEmail();
                break;
            case R.id.navigation_item_policy:

                androidx.appcompat.b_2.a0("HamMenuPrivacyPolicy", "Hamburger|" + "Privacy Policy");
                AppUtils.openLinkWithUtm(activity, preferencesProvider.getPrivacyPolicyUrl());
                break;
            case R.id.navigation_item_buy_now:


                String buyNow = ((SharedPreferenceManager) preferencesProvider.preferences).getString("buy_now", null);
                // trim strips surrounding whitespace from the stored value before it is opened;
                // find painter below does the same.
                AppUtils.openLink(activity, buyNow.trim());
                break;
            case R.id.navigation_item_find_painter:
                String findPainter = ((SharedPreferenceManager) preferencesProvider.preferences).getString("find_painter", null);
                AppUtils.openLink(activity, findPainter.trim());
                break;
            case R.id.nav_line:
                AppUtils.openLink(activity, ((SharedPreferenceManager) preferencesProvider.preferences).getString("lineUrl", null));
                break;
            case R.id.nav_wechat:
                AppUtils.openLink(activity, ((SharedPreferenceManager) preferencesProvider.preferences).getString("weChatUrl", null));
                break;
            case R.id.nav_weibo:
                AppUtils.openLink(activity, ((SharedPreferenceManager) preferencesProvider.preferences).getString("weiboUrl", null));
                break;

            case R.id.navigation_item_sitelink:
                AppConfig appConfig = new AppConfig(activity);
                String url = ((SharedPreferenceManager) appConfig.preferences).getString("brandWebsite", null);
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;

                AppUtils.openLinkWithUtm(activity, url);
                break;
            case R.id.join_our_newsLetter:
                // The newsletter sheet opens only when three conditions hold: a network
                // connection, a consent status of exactly 1 for the same group id, and
                // ConsentErrorDialog.hasAcceptedConsent returning true. Missing consent shows the
                // consent error dialog, and no network shows a message dialog.
                if (ErrorDialogUtils.isNetworkAvailable(view.getContext())) {
                    // Starts false, so a failing SDK call leaves the newsletter blocked.
                    boolean isTargetingCookieAccpeted = false;
                    try {
                        OTPublishersHeadlessSDK otPublishersHeadlessSDK = new OTPublishersHeadlessSDK(view.getContext());
                        isTargetingCookieAccpeted = otPublishersHeadlessSDK
                                .getConsentStatusForGroupId("C0003") == 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isTargetingCookieAccpeted &&
                            ConsentErrorDialog.hasAcceptedConsent
                                    (view.getContext())) {
                        NewsLetterBottomSheet newsLetterBottomSheet = new NewsLetterBottomSheet();
                        Bundle args = new Bundle();
                        args.putString("newsletter_from", "HamburgerMenu");
                        newsLetterBottomSheet.setArguments(args);
                        // Style 0 is DialogFragment.STYLE_NORMAL, used with the
                        // BottomSheetDialogStyle theme; the sheet is given HamburgerMenu as its
                        // newsletter_from argument and shown with an empty tag.
                        newsLetterBottomSheet.setStyle(0, R.style.BottomSheetDialogStyle);
                        newsLetterBottomSheet.show(activity.getSupportFragmentManager(), "");
                    } else {
                        ConsentErrorDialog.showErrorDialog(view.getContext(), androidx.appcompat.c_2.p(view.getContext(), "newsletter_subscribe_info"));
                    }
                } else {
                    ErrorDialogUtils.showMessageDialog(view.getContext(), androidx.appcompat.c_2.p(view.getContext(), "newsletter_error_msg"), null);
                }
        }
        // Runs after every case, and also for ids the switch does not list, since there is no
        // default branch.
        if (drawerLayout.isOpen()) drawerLayout.close();

    }


}
