package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.RuntimeEnvironment;
import com.norsazo.AppRunner;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.onetrust.OneTrustBannerFragment;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// J19: a returning user on Wi-Fi gets the consent banner after the splash and accepts all cookies.
@RunWith(RobolectricTestRunner.class)
public class ConsentBannerTest {

    @Test
    public void bannerAfterSplashSavesAllowAll() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("norsazo_preferences", 0).edit()
                .putBoolean("is_first_time", false).putBoolean("is_login_first_time", false).commit();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        MainActivity activity = AppRunner.start();
        assertTrue(AppRunner.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner") != null));
        OneTrustBannerFragment banner = (OneTrustBannerFragment) activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner");
        AppRunner.runUntil(() -> banner.getView() != null);

        banner.getView().findViewById(R.id.btn_accept_cookies).performClick();
        AppRunner.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner") == null);

        assertFalse(banner.isAdded());
        assertTrue(context.getSharedPreferences("norsazo_preferences", 0).getBoolean("onetrust_consent", false));
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(context);
        assertEquals(1, sdk.getConsentStatusForGroupId("C0003"));
        assertFalse(sdk.shouldShowBanner());
    }
}
