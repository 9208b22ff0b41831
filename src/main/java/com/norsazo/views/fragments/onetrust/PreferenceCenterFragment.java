/*
 * Presents the consent preference center as a bottom sheet: onCreate obtains the consent SDK,
 * onCreateView fills the texts, button visibility and category list from the SDK's
 * preference-center JSON, and onClick turns a button press into a saved choice. Allow All, Reject
 * All and Confirm each save consent through the SDK, run initAnalytics to pass the new state on to
 * analytics, the Dorderia sync and deep-link dispatch, then close with result 1. The close icon
 * closes with result 2. dismissWithResult unregisters the sheet from BottomSheetManager and hands
 * the code to listener, which the host must set beforehand to hear it.
 */
package com.norsazo.views.fragments.onetrust;

import app.consent.support.BottomSheetManager;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.ConsentPreferenceAdapter;
import com.norsazo.adapters.PreferenceResultListener;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.framework.deeplink.DeepLinkManager;
import com.norsazo.framework.dorderia.DorderiaManager;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.onetrust.ConsentErrorDialog;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.Objects;

import org.json.JSONObject;

public class PreferenceCenterFragment extends BottomSheetDialogFragment implements View.OnClickListener, PreferenceResultListener {

    public ImageView closeButton;
    public RecyclerView preferencesList;
    public FrameLayout containerLayout;
    public Button confirmButton, rejectButton, allowAllButton;
    public ConsentPreferenceAdapter preferencesAdapter;
    public TextView cookiePolicyLink, mainText, mainInfoText, preferencesHeader, consentText, pcTitle;
    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetDialog behaviorCallback;
    public Context appContext;
    /**
     * Receives the result code after the sheet closes; it stays null unless the host assigns it,
     * and then results go nowhere.
     */
    public PreferenceResultListener listener;
    public OTPublishersHeadlessSDK oneTrustSdk;
    public static final int DEFAULT_RESULT = 0;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        appContext = getContext();

        // Creates the SDK only when a context exists and no instance was assigned beforehand; if
        // it stays null, onCreateView's first SDK call throws inside its try and the bare layout
        // is shown.
        if (null != appContext && null == oneTrustSdk) {
            oneTrustSdk = new OTPublishersHeadlessSDK(appContext);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BannerShowListener(this));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_preference_center_fragment, container, false);
        JSONObject commonData;
        preferencesList = view.findViewById(R.id.preferences_list);
        preferencesList.setHasFixedSize(true);
        preferencesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        pcTitle = view.findViewById(R.id.pc_title);


        RelativeLayout container1 = view.findViewById(R.id.pc_layout);
        RelativeLayout footerLayout = view.findViewById(R.id.footer_layout);

        ImageView imgOrgLogo = view.findViewById(R.id.img_org_logo);

        mainText = view.findViewById(R.id.main_text);
        preferencesHeader = view.findViewById(R.id.preferences_header);

        confirmButton = view.findViewById(R.id.btn_confirm_choices);
        mainInfoText = view.findViewById(R.id.main_info_text);
        closeButton = view.findViewById(R.id.close_pc);
        rejectButton = view.findViewById(R.id.btn_reject_PC);
        allowAllButton = view.findViewById(R.id.btn_allow_all);
        consentText = view.findViewById(R.id.pc_consent_text);
        cookiePolicyLink = view.findViewById(R.id.cookie_policy_link);

        // All five clickable views share onClick, which tells them apart by view id.
        allowAllButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);
        cookiePolicyLink.setOnClickListener(this);

        // Every SDK JSON read sits in one try: the first missing key or wrong type throws, the
        // rest of the setup is skipped, and the view is still returned with whatever was already
        // set.
        try {
            commonData = oneTrustSdk.getCommonData();
            JSONObject ptcUIProperties = oneTrustSdk.getPreferenceCenterData();

            if (null != ptcUIProperties) {

                if (ptcUIProperties.has("LegIntSettings")
                    && !ptcUIProperties.isNull("LegIntSettings")) {
                    ptcUIProperties.getJSONObject("LegIntSettings").getBoolean("PAllowLI");
                }

                // The adapter and its divider are built once per fragment instance, so the divider
                // decoration is never added twice to the list.
                if (null == preferencesAdapter) {
                    preferencesAdapter = new ConsentPreferenceAdapter(preferencesList,
                        ptcUIProperties.getJSONArray("Groups"), appContext, oneTrustSdk);
                    preferencesList.setAdapter(preferencesAdapter);
                    Context context = preferencesList.getContext();
                    DividerItemDecoration mDividerItemDecoration =
                        new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.list_divider);
                    if (null == drawable) {
                        throw new IllegalArgumentException("Drawable cannot be null.");
                    }
                    mDividerItemDecoration.setDrawable(drawable);
                    preferencesList.addItemDecoration(mDividerItemDecoration);
                }

                // The about text is wrapped in <u> and parsed as HTML to underline it, so any
                // markup inside the text is interpreted too.
                cookiePolicyLink.setText(Html.fromHtml("<u>" + ptcUIProperties.getString("AboutText") + "</u>"));
                mainText.setText(ptcUIProperties.getString("MainText"));
                mainInfoText.setText(ptcUIProperties.getString("MainInfoText"));
                preferencesHeader.setText(ptcUIProperties.getString("PreferenceCenterManagePreferencesText"));
                allowAllButton.setText(ptcUIProperties.getString("ConfirmText"));
                confirmButton.setText(ptcUIProperties.getString("PreferenceCenterConfirmText"));

                commonData.getString("PcTextColor");

                // The reject button is only ever made visible here; when the flag is false it
                // keeps the visibility declared in the layout.
                if (ptcUIProperties.getBoolean("PCenterShowRejectAllButton")) {
                    rejectButton.setVisibility(View.VISIBLE);
                    rejectButton.setText(ptcUIProperties.getString("PCenterRejectAllButtonText"));
                }

                if (ptcUIProperties.getBoolean("ShowPreferenceCenterCloseButton")) {
                    closeButton.setVisibility(View.VISIBLE);
                } else {
                    closeButton.setVisibility(View.GONE);
                }

                // The consent text needs both checks, e.g. IsIabEnabled true with an IabType of ""
                // still hides it.
                if (ptcUIProperties.getBoolean("IsIabEnabled")
                    && !ptcUIProperties.getString("IabType").equals("")) {
                    consentText.setVisibility(View.VISIBLE);
                } else {
                    consentText.setVisibility(View.GONE);
                }

                ptcUIProperties.getString("AboutLink");

                Objects.toString(ptcUIProperties.getJSONArray("Groups"));

            }
        } catch (Exception e) {
            e.getMessage();
        }

        return view;
    }

    @Override
    public void onPreferenceResult(int resultCode) {
        // Only code 1 closes this sheet and is passed on; any other code is ignored.
        if (resultCode == 1) {
            dismissWithResult(resultCode);
        }
    }

    /**
     * Order: dismiss, drop the sheet from BottomSheetManager, then notify, so the listener runs
     * after the sheet has been told to close.
     */
    public void dismissWithResult(int resultCode) {
        this.dismiss();
        BottomSheetManager.getInstance().removeDialog(this);
        if (null != listener) {
            listener.onPreferenceResult(resultCode);
        }
    }

    /**
     * Pushes the current consent state to analytics and sync after a choice is saved; onClick
     * calls it before dismissWithResult, while the fragment is still attached, since
     * requireContext throws IllegalStateException on a detached fragment.
     */
    public void initAnalytics() {
        AnalyticsManager.getInstance(appContext).updateTrackingConsent(appContext);
        AnalyticsManager.updateTrackingConsent(appContext);

        // The stored user email is read from preferences, defaulting to an empty string when none
        // was saved.
        DorderiaManager.getInstance().syncDorderia(requireContext(),
            new SharedPreferenceManager(requireContext(),
                "norsazo_preferences", Context.MODE_PRIVATE)
                .getString("user_email_id", ""));

        AnalyticsHelper.updatePersonalizedAdsConsent(getContext());

        DeepLinkManager.getInstance().dispatch();

        // A pending deep link is triggered only when MainActivity's flag is set and the
        // deepLinkEnabled configuration is true; the host is then cast to MainActivity.
        if (MainActivity.hasVisualizerDeepLink) {
            Context context = getContext();
            if (new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE).getBoolean("deepLinkEnabled", false)) {
                ((MainActivity) getActivity()).triggerPendingDeepLink();
            }
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both consent flags are written before initAnalytics runs and before the sheet
            // closes.
            case R.id.btn_allow_all:
                oneTrustSdk.saveConsent("Preference Center - Allow All");
                new SharedPreferenceManager(getActivity(),
                    "norsazo_preferences", Context.MODE_PRIVATE)
                    .setBoolean("onetrust_consent", true);

                new SharedPreferenceManager(getActivity(),
                    "norsazo_preferences", Context.MODE_PRIVATE)
                    .setBoolean("user_consent_provided", true);

                initAnalytics();

                // Each consent branch passes b_2 a choice label and then targeting and functional
                // values; here both are true.
                androidx.appcompat.b_2.X("accept-all");
                androidx.appcompat.b_2.T("targeting", true);
                androidx.appcompat.b_2.T("functional", true);

                dismissWithResult(1);

                // The notification permission is requested after closing, and only while still
                // hosted by an activity.
                if (getActivity() != null){
                    ((MainActivity) getActivity()).requestNotificationPermission();
                }
                break;
            // Reject writes user_consent_provided as false, leaves onetrust_consent untouched and
            // asks for no notification permission.
            case R.id.btn_reject_PC:
                oneTrustSdk.saveConsent("Preference Center - Reject All");
                initAnalytics();

                new SharedPreferenceManager(getActivity(), "norsazo_preferences",
                    Context.MODE_PRIVATE).setBoolean("user_consent_provided", false);

                androidx.appcompat.b_2.X("reject-all");
                androidx.appcompat.b_2.T("targeting", false);
                androidx.appcompat.b_2.T("functional", false);

                dismissWithResult(1);

                break;
            case R.id.btn_confirm_choices:
                oneTrustSdk.saveConsent("Preference Center - Confirm");

                initAnalytics();
                androidx.appcompat.b_2.X("confirm-choice");

                // The functional value is true only when the SDK reports group C0003's consent
                // status as exactly 1; any other status or an exception leaves it false.
                boolean isFunctionalAccepted = false;
                try {
                    OTPublishersHeadlessSDK oneTrustSdk = new OTPublishersHeadlessSDK(appContext);
                    isFunctionalAccepted = oneTrustSdk.getConsentStatusForGroupId("C0003") == 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The targeting value comes from ConsentErrorDialog.hasAcceptedConsent rather than
                // from a group status.
                boolean isTrackingAccepted = ConsentErrorDialog.hasAcceptedConsent(appContext);

                androidx.appcompat.b_2.T("functional", isFunctionalAccepted);
                androidx.appcompat.b_2.T("targeting", isTrackingAccepted);

                dismissWithResult(1);

                if (getActivity() != null){
                    ((MainActivity) getActivity()).requestNotificationPermission();
                }
                break;
            // Closing saves nothing and reports 2, distinct from the 1 sent after each saved
            // choice.
            case R.id.close_pc:
                dismissWithResult(2);
                break;
            // Opens the fixed cookie policy address through AppUtils.openLinkWithUtm with the
            // stored context.
            case R.id.cookie_policy_link:
                AppUtils.openLinkWithUtm(appContext, "https://www.paintmaker.example/en/about-us/governance-/policies---procedures/cookie-policy");
                break;
            default:
                break;
        }
    }
}
