/*
 * Drives the app from a cold start to the OneTrust consent banner. It checks that accepting
 * everything dismisses the banner and stores consent, and that the preference centre reached from
 * the drawer can withdraw one purpose. startToBanner seeds the returning-user flags and a Wi-Fi
 * network before launch. consentData reads the JSON the banner texts and group list are compared
 * with, so expectations come from that file rather than literals. Each step waits with
 * AppRunner.runUntil for a fragment or view to appear before acting on it.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.RuntimeEnvironment;
import com.norsazo.AppRunner;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.onetrust.OneTrustBannerFragment;
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// a returning user on Wi-Fi gets the consent banner after the splash and accepts all cookies; later the
// preference centre changes one purpose.
@RunWith(RobolectricTestRunner.class)
public class ConsentBannerTest {

    @Test
    public void bannerAfterSplashSavesAllowAll() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity activity = startToBanner(context);
        OneTrustBannerFragment banner = (OneTrustBannerFragment) activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner");
        // DomainData holds both the banner texts checked here and the Groups list the preference
        // centre is compared with later.
        JSONObject domainData = consentData().getJSONObject("DomainData");
        assertEquals(domainData.getString("AlertAllowCookiesText"), ((TextView) banner.getView().findViewById(R.id.btn_accept_cookies)).getText().toString());
        // Only the first 20 characters of the notice are compared, so text after them may differ;
        // substring throws if AlertNoticeText is shorter than 20 characters.
        assertTrue(((TextView) banner.getView().findViewById(R.id.alert_notice_text)).getText().toString()
                .startsWith(domainData.getString("AlertNoticeText").substring(0, 20)));

        AppRunner.tap(banner.getView().findViewById(R.id.btn_accept_cookies));
        // This wait's result is not asserted, but the isAdded check below fails if the banner
        // never left.
        AppRunner.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner") == null);

        assertFalse(banner.isAdded());
        // The app's own flag and the SDK's stored state are both checked, since a banner that
        // closed without saving would pass the earlier checks.
        assertTrue(context.getSharedPreferences("norsazo_preferences", 0).getBoolean("onetrust_consent", false));
        // A fresh SDK instance reads back what was saved, so these checks see stored state; a
        // status of 1 means the group has consent.
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(context);
        assertEquals(1, sdk.getConsentStatusForGroupId("C0003"));
        assertFalse(sdk.shouldShowBanner());

        // Later, from the drawer's cookie settings, the preference centre lists the purposes; the user switches
        // functional cookies off and confirms.
        AppRunner.tap(activity.findViewById(R.id.hamburger_image_view));
        assertTrue(AppRunner.drawerSettles(activity, true));
        AppRunner.tap(activity.findViewById(R.id.navigation_cookie_setting));
        assertTrue(AppRunner.drawerSettles(activity, false)); // the drawer slides away
        // Waiting on the child count as well as the fragment makes sure rows are laid out before
        // they are read.
        assertTrue(AppRunner.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("PreferenceCenter") instanceof PreferenceCenterFragment
                && ((PreferenceCenterFragment) activity.getSupportFragmentManager().findFragmentByTag("PreferenceCenter")).preferencesList.getChildCount() > 0));
        PreferenceCenterFragment centre = (PreferenceCenterFragment) activity.getSupportFragmentManager().findFragmentByTag("PreferenceCenter");
        JSONArray groups = domainData.getJSONArray("Groups");
        // One row per group in DomainData is expected, in the same order.
        assertEquals(groups.length(), centre.preferencesList.getAdapter().getItemCount());
        int functional = -1;
        // Each row is scrolled into view before it is read, because RecyclerView only creates
        // views near the visible range. The row whose CustomGroupId is C0003 is remembered. If no
        // group has that id, functional stays -1 and the wait for its view fails.
        for (int i = 0; i < groups.length(); i++) {
            // The lambda needs an effectively final copy of the loop index.
            int position = i;
            centre.preferencesList.scrollToPosition(position);
            assertTrue(AppRunner.runUntil(() -> centre.preferencesList.getLayoutManager().findViewByPosition(position) != null));
            View row = centre.preferencesList.getLayoutManager().findViewByPosition(position);
            assertEquals(groups.getJSONObject(i).getString("GroupName"), ((TextView) row.findViewById(R.id.group_name)).getText().toString());
            if (groups.getJSONObject(i).getString("CustomGroupId").equals("C0003")) functional = i;
        }
        centre.preferencesList.scrollToPosition(functional); // back to the functional row, its view rebound after the scrolling
        int back = functional;
        assertTrue(AppRunner.runUntil(() -> centre.preferencesList.getLayoutManager().findViewByPosition(back) != null));
        // The switch only changes the pending choice; btn_confirm_choices is what the next tap
        // uses to save it.
        AppRunner.tap(centre.preferencesList.getLayoutManager().findViewByPosition(back).findViewById(R.id.group_consent_switch));
        AppRunner.tap(centre.getView().findViewById(R.id.btn_confirm_choices));
        assertTrue(AppRunner.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("PreferenceCenter") == null));
        // After the centre closes, C0003 must read 0 while C0004 keeps the 1 from Allow All, so
        // exactly one purpose changed.
        assertEquals(0, sdk.getConsentStatusForGroupId("C0003"));
        assertEquals(1, sdk.getConsentStatusForGroupId("C0004"));
    }

    // A returning user on Wi-Fi: the consent banner shows after the splash.
    private static MainActivity startToBanner(Context context) {
        // commit() writes synchronously, so the flags are stored before the activity reads them at
        // launch.
        context.getSharedPreferences("norsazo_preferences", 0).edit()
                .putBoolean("is_first_time", false).putBoolean("is_login_first_time", false).commit();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // Robolectric's shadow marks the active network as Wi-Fi; this happens before
        // AppRunner.start so the app is already on Wi-Fi when it starts.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        MainActivity activity = AppRunner.start();
        // The banner's view must exist as well, because callers read its buttons as soon as this
        // returns.
        assertTrue(AppRunner.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner") != null
                && activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner").getView() != null));
        return activity;
    }

    // The consent data the OneTrust stand-in serves for the app's language.
    private static JSONObject consentData() throws Exception {
        // The path is relative to the test run's working directory; the "culture" object wraps
        // DomainData.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/com/onetrust/otpublishers/headless/Public/OTSDKData_nl.json")), "UTF-8"))
                .getJSONObject("culture");
    }
}
