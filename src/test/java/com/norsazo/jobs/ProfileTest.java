package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;
import com.norsazo.AppRunner;
import com.norsazo.FakeAndroidKeyStore;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.EncryptedSharedPreferencesManager;
import com.norsazo.views.activities.MainActivity;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

// J10: a signed-in user opens the account screen from the toolbar, asks to delete the account, and signs out.
// The profile and account-deletion API hosts are placeholders with no stand-in: their requests fail.
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void signedInUserOpensProfileTriesToDeleteAndSignsOut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true)
                .putString("user_id", "u-1001").putString("user_email_id", "jan@voorbeeld.nl").commit();
        // a returning user's stored configuration has sign-in on (else the splash drops the session)
        context.getSharedPreferences("norsazo_configurations", 0).edit().putBoolean("loginEnabled", true).commit();
        new OTPublishersHeadlessSDK(context).saveConsent("Banner - Allow All");
        FakeAndroidKeyStore.install(); // the session is stored before start, as after an earlier login
        EncryptedSharedPreferencesManager session = EncryptedSharedPreferencesManager.getInstance(context);
        session.putString("session-id", "sess-42");
        session.putString("refresh-token", "refresh-42");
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

        shadowOf(activity).clickMenuItem(R.id.action_home_account);
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.my_account_text_view) != null));
        assertEquals(texts.getString("login_my_account_text"),
                ((TextView) activity.findViewById(R.id.my_account_text_view)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());

        activity.findViewById(R.id.tv_delete_account).performClick();
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.bt_delete_account) != null));
        activity.findViewById(R.id.bt_delete_account).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE));
        assertEquals("refresh-42", session.getString("refresh-token", null));

        activity.onBackPressed();
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.my_account_text_view) != null));
        shadowOf(activity).clickMenuItem(R.id.action_signout);
        assertTrue(AppRunner.runUntil(() -> session.getString("refresh-token", null) == null));
        assertNull(session.getString("session-id", null));
        shadowOf(activity).clickMenuItem(R.id.action_home_account);
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.login_sign_in) != null));
    }
}
