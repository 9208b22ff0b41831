package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import com.norsazo.AppRunner;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

// J21: a returning, consenting user on Wi-Fi opens "Join our newsletter" from the drawer and submits e-mail addresses.
// The newsletter API host is a placeholder with no stand-in: the test stops at the request, which fails.
@RunWith(RobolectricTestRunner.class)
public class NewsletterSubscriptionTest {

    @Test
    public void drawerNewsletterValidatesAndSubmitsTheEmail() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true).commit();
        new OTPublishersHeadlessSDK(context).saveConsent("Banner - Allow All");
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        JSONObject texts;
        try (InputStream in = context.getAssets().open("default/localisation.enlflx-nl.json")) {
            texts = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        MainActivity activity = AppRunner.start();
        AppRunner.runUntil(() -> activity.cartBadge != null);
        activity.findViewById(R.id.hamburger_image_view).performClick();
        activity.findViewById(R.id.join_our_newsLetter).performClick();
        NewsLetterBottomSheet[] sheet = new NewsLetterBottomSheet[1];
        assertTrue(AppRunner.runUntil(() -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewsLetterBottomSheet && f.getView() != null)
                .peek(f -> sheet[0] = (NewsLetterBottomSheet) f).findAny().isPresent()));

        sheet[0].binding.toggleSwitch.setChecked(true);
        sheet[0].binding.secondToggle.setChecked(true);
        sheet[0].binding.inputEditText.setText("jan@");
        sheet[0].binding.actionButton.performClick();
        assertEquals(texts.getString("newsletter_Invalid_email"), sheet[0].binding.hintText.getText().toString());

        sheet[0].binding.inputEditText.setText("jan@voorbeeld.nl");
        sheet[0].binding.actionButton.performClick();
        assertEquals(View.GONE, sheet[0].binding.hintText.getVisibility());
        assertEquals(View.VISIBLE, sheet[0].binding.container.getVisibility());
        assertTrue(AppRunner.runUntil(() -> sheet[0].binding.container.getVisibility() == View.GONE));
    }
}
