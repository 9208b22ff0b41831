/*
 * Runs the cookie consent banner as a bottom sheet backed by the OneTrust headless SDK. onCreate
 * creates the SDK and a preference center fragment that shares it. onCreateView fills the banner's
 * texts and button visibility from the SDK's JSON data, and the show listener in onCreateDialog
 * sizes the sheet and handles back and drag-down. In onClick, the accept, reject and close buttons
 * save the chosen consent, dismiss the banner and update BottomSheetManager, and accept and reject
 * also run trackConsent. The settings button opens the preference center, whose results come back
 * through onPreferenceResult.
 */
package com.norsazo.views.fragments.onetrust;

import app.consent.support.BottomSheetManager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norsazo.adapters.PreferenceResultListener;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.framework.deeplink.DeepLinkManager;
import com.norsazo.framework.dorderia.DorderiaManager;
import com.norsazo.model.ontrust.ResponseModel;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class OneTrustBannerFragment extends BottomSheetDialogFragment implements View.OnClickListener, PreferenceResultListener {
    public Button acceptButton;
    public TextView cookiesSettingText;
    public TextView alertNoticeText;
    public TextView cookiesSettingButton;
    public ImageView closeButton;
    public Button rejectButton;
    /**
     * This dialog, its container and its behavior are only set once the show listener in
     * onCreateDialog runs.
     */
    public BottomSheetDialog bottomSheetDialog;
    public Context context;
    public FrameLayout bottomSheetLayout;
    public BottomSheetBehavior bottomSheetBehavior;
    public OTPublishersHeadlessSDK oneTrustSdk;
    /**
     * Created in onCreate with the same SDK instance; replaced by a fresh one when
     * onPreferenceResult gets action 2.
     */
    public PreferenceCenterFragment preferenceCenterFragment;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialog1 -> {
            bottomSheetDialog = (BottomSheetDialog) dialog1;

            bottomSheetLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

            // Cancel through back or outside touch is turned off for the banner dialog.
            bottomSheetDialog.setCancelable(false);

            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);

            // This local shadows the field and points to the same behavior object.
            BottomSheetBehavior bottomSheetBehavior = OneTrustBannerFragment.this.bottomSheetBehavior;
            DisplayMetrics emDm = new DisplayMetrics();
            int height = 0;
            if (getContext() != null) {
                ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(emDm);
                height = emDm.heightPixels;
            }
            // Peek is 40% of the display height, e.g. 2400 px gives 960; without a context the
            // height stays 0, and so does the peek.
            bottomSheetBehavior.setPeekHeight((int) (height * 0.4));

            bottomSheetDialog.setOnKeyListener((dialog12, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back on the banner finishes the whole activity; returning false leaves the
                    // event unconsumed.
                    getActivity().finish();
                }
                return false;
            });

            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    //when dragged down
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Hiding the sheet dismisses the fragment, so it is not left attached
                        // while invisible.
                        dismiss();
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                }
            });
        });
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_banner, container, false);
        acceptButton = view.findViewById(R.id.btn_accept_cookies);
        cookiesSettingText = view.findViewById(R.id.cookies_setting);
        alertNoticeText = view.findViewById(R.id.alert_notice_text);
        RelativeLayout bannerLayout = view.findViewById(R.id.banner_layout);
        closeButton = view.findViewById(R.id.close_banner);
        rejectButton = view.findViewById(R.id.btn_reject_cookies);
        ImageView logo = view.findViewById(R.id.banner_logo);
        cookiesSettingButton = view.findViewById(R.id.cookies_setting_button);

        ResponseModel responseModel = new ResponseModel();

        acceptButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);
        cookiesSettingButton.setOnClickListener(this);

        // Both JSON objects come from the SDK created in onCreate, which must run first.
        JSONObject commonData = oneTrustSdk.getCommonData();
        JSONObject domainGroupData = oneTrustSdk.getDomainGroupData();
        // Any missing key throws JSONException, which is caught silently. Every step after the
        // failing read is skipped, and those views keep their layout defaults.
        try {
            String privacyNoticeText = domainGroupData.getString("AboutLink");

            // Made visible first, then overridden by ShowBannerCookieSettings below; INVISIBLE
            // there keeps the button's space in the layout, while GONE is used for the other
            // buttons.
            cookiesSettingButton.setVisibility(View.VISIBLE);
            // The button text is wrapped in <u> tags so that Html.fromHtml underlines it.
            cookiesSettingButton.setText(Html.fromHtml("<u>" + domainGroupData.getString("CookieSettingButtonText") + "</u>"));
            acceptButton.setText(domainGroupData.getString("AlertAllowCookiesText"));
            rejectButton.setText(domainGroupData.getString("PCenterRejectAllButtonText"));


            String shockMessage = domainGroupData.getString("BannerDPDDescription");
            shockMessage = shockMessage.replace("[", "");
            shockMessage = shockMessage.replace("]", "");
            shockMessage = shockMessage.replace("\"", "");

            // ShowBannerAcceptButton comes from the common data, whereas the reject flag comes
            // from the domain group data.
            if (commonData.getBoolean("ShowBannerAcceptButton")) {
                acceptButton.setVisibility(View.VISIBLE);
            } else {
                acceptButton.setVisibility(View.GONE);
            }

            if (domainGroupData.getBoolean("BannerShowRejectAllButton")) {
                rejectButton.setVisibility(View.VISIBLE);
            } else {
                rejectButton.setVisibility(View.GONE);
            }

            if (commonData.getBoolean("ShowBannerCookieSettings")) {
                cookiesSettingButton.setVisibility(View.VISIBLE);
            } else {
                cookiesSettingButton.setVisibility(View.INVISIBLE);
            }

            String alertNoticeString = domainGroupData.getString("AlertNoticeText");
            // Removes the first anchor element, tag and link text together, along with any
            // identical copies of it; e.g. "We use cookies. <a href=x>More</a>" becomes "We use
            // cookies. ". DOTALL lets a link span line breaks, and the lazy group stops at the
            // first closing tag.
            Pattern pattern = Pattern.compile("<a[^>]*>(.*?)</a>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
            Matcher matcher = pattern.matcher(alertNoticeString);
            if (matcher.find()) {
                alertNoticeString = alertNoticeString.replace(matcher.group(), "");
            }
            // FROM_HTML_MODE_COMPACT separates block elements with single line breaks.
            alertNoticeText.setText(Html.fromHtml(alertNoticeString, Html.FROM_HTML_MODE_COMPACT));

        } catch (JSONException e) {
        }

        return view;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        oneTrustSdk = new OTPublishersHeadlessSDK(context);
        preferenceCenterFragment = new PreferenceCenterFragment();
        preferenceCenterFragment.oneTrustSdk = oneTrustSdk;
    }

    /**
     * Pushes the newly saved consent out to analytics through both the instance and the static
     * update, to Dorderia with the stored user email (empty when none was saved), to pending deep
     * links, and to personalized ads consent. Both callers call saveConsent before this.
     */
    public final void trackConsent() {
        AnalyticsManager.getInstance(context).updateTrackingConsent(context);
        AnalyticsManager.updateTrackingConsent(context);

        DorderiaManager.getInstance().syncDorderia(
            requireContext(),
            new SharedPreferenceManager(requireContext(), "norsazo_preferences", Context.MODE_PRIVATE)
                .getString("user_email_id", ""));

        DeepLinkManager.getInstance().dispatch();

        AnalyticsHelper.updatePersonalizedAdsConsent(getContext());
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_accept_cookies:
                // Accept all is the only branch that sets onetrust_consent, requests notification
                // permission and marks user_consent_provided.
                oneTrustSdk.saveConsent("Banner - Allow All");
                trackConsent();
                new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE)
                        .setBoolean("onetrust_consent", true);

                androidx.appcompat.b_2.X("accept-all");
                androidx.appcompat.b_2.T("targeting", true);
                androidx.appcompat.b_2.T("functional", true);

                dismiss();
                BottomSheetManager.getInstance().removeDialog(this.preferenceCenterFragment);

                // The follow-up steps run only while the fragment still has an activity. A pending
                // visualizer deep link fires only when deepLinkEnabled is also true in the
                // configuration preferences.
                if (((MainActivity) getActivity()) != null) {
                    ((MainActivity) getActivity()).requestNotificationPermission();

                    new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE).setBoolean(
                            "user_consent_provided", true);

                    if (((MainActivity) getActivity()).hasVisualizerDeepLink) {
                        SharedPreferenceManager preferenceManager = new SharedPreferenceManager(
                                getContext(), "norsazo_configurations", 0);
                        if (preferenceManager.getBoolean("deepLinkEnabled", false))
                            ((MainActivity) getActivity()).triggerPendingDeepLink();
                    }
                }

                break;

            case R.id.btn_reject_cookies:
                // Reject all saves and tracks consent but sets no preference flags.
                oneTrustSdk.saveConsent("Banner - Reject All");
                trackConsent();

                androidx.appcompat.b_2.X("reject-all");
                androidx.appcompat.b_2.T("targeting", false);
                androidx.appcompat.b_2.T("functional", false);

                dismiss();
                BottomSheetManager.getInstance().removeDialog(this.preferenceCenterFragment);
                break;

            case R.id.close_banner:
                // Closing saves a "Banner - Close" consent but skips trackConsent, so analytics
                // and the other services are not updated here.
                oneTrustSdk.saveConsent("Banner - Close");
                dismiss();
                BottomSheetManager.getInstance().removeDialog(this.preferenceCenterFragment);
                break;

            case R.id.cookies_setting_button:
                // Registers this banner as the listener before showing, so the preference center
                // can report back through onPreferenceResult; the banner stays open and is
                // expanded behind it.
                this.preferenceCenterFragment.listener = this;
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                this.preferenceCenterFragment.show(getActivity().getSupportFragmentManager(),
                        "PreferenceCenter");

                BottomSheetManager.getInstance().addDialog(this.preferenceCenterFragment);
                break;

        }
    }

    /**
     * Action 1 closes the banner and removes the preference center from BottomSheetManager. Action
     * 2 builds a new preference center sharing the same SDK, so the next settings tap shows a
     * fresh instance. Other values do nothing.
     */
    @Override
    public final void onPreferenceResult(int action) {
        if (action == 1) {
            dismiss();
            BottomSheetManager.getInstance().removeDialog(this.preferenceCenterFragment);
        }
        if (action == 2) {
            this.preferenceCenterFragment = new PreferenceCenterFragment();
            this.preferenceCenterFragment.oneTrustSdk = this.oneTrustSdk;
        }
    }
}
