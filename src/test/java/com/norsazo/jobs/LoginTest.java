package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;
import com.norsazo.AppRunner;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.TermsConsentFragment;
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

// J9: a returning user opens the account screen from the toolbar and signs in, signs up or asks for a new password.
// The profile API host is a placeholder with no stand-in: the requests fail and the app's error path runs.
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private MainActivity activity;
    private JSONObject texts;

    private void openLoginScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true).commit();
        new OTPublishersHeadlessSDK(context).saveConsent("Banner - Allow All");
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        try (InputStream in = context.getAssets().open("default/localisation.enlflx-nl.json")) {
            texts = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        activity = AppRunner.start();
        AppRunner.runUntil(() -> activity.cartBadge != null);
        shadowOf(activity).clickMenuItem(R.id.action_home_account);
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.login_sign_in) != null));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void signInValidatesTheEntryAndShowsTheRequestError() throws Exception {
        openLoginScreen();
        activity.findViewById(R.id.login_sign_in).performClick();
        assertEquals(View.VISIBLE, visibility(R.id.login_email_error));
        assertEquals(texts.getString("newsletter_Invalid_email"), text(R.id.login_email_error));
        assertEquals(View.VISIBLE, visibility(R.id.login_password_error));
        assertEquals(texts.getString("login_Invalid_password"), text(R.id.login_password_error));

        ((TextView) activity.findViewById(R.id.login_email)).setText("jan@voorbeeld.nl");
        ((TextView) activity.findViewById(R.id.login_password)).setText("Geheim!2024");
        assertEquals(View.GONE, visibility(R.id.login_email_error));
        activity.findViewById(R.id.login_sign_in).performClick();
        assertEquals(View.VISIBLE, visibility(R.id.login_progress_bar));
        assertTrue(AppRunner.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(View.GONE, visibility(R.id.login_progress_bar));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(texts.getString("golden_questionnaire_error_msg2"),
                ((TextView) dialog.findViewById(R.id.error_dialog_title)).getText().toString());
    }

    @Test
    public void signUpLeadsToTheTermsConsentAndForgotPasswordShowsTheRequestError() throws Exception {
        openLoginScreen();
        ((TextView) activity.findViewById(R.id.login_email)).setText("jan@voorbeeld.nl");
        activity.findViewById(R.id.login_forgot_password).performClick();
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.forgot_password_send) != null));
        assertEquals("jan@voorbeeld.nl", text(R.id.forgot_password_email));
        activity.findViewById(R.id.forgot_password_send).performClick();
        assertTrue(AppRunner.runUntil(() -> visibility(R.id.forgot_password_progress_bar) == View.VISIBLE));
        assertTrue(AppRunner.runUntil(() -> visibility(R.id.forgot_password_progress_bar) == View.GONE));
        assertTrue(activity.findViewById(R.id.forgot_password_send).isEnabled());

        activity.onBackPressed();
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.login_create_account) != null));
        activity.findViewById(R.id.login_create_account).performClick();
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.signup_continue) != null));
        ((TextView) activity.findViewById(R.id.signup_person_name)).setText("Jan");
        ((TextView) activity.findViewById(R.id.signup_email)).setText("jan@voorbeeld.nl");
        ((TextView) activity.findViewById(R.id.signup_password)).setText("Geheim!2024");
        activity.findViewById(R.id.signup_continue).performClick();
        assertTrue(AppRunner.runUntil(() -> activity.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .anyMatch(f -> f instanceof TermsConsentFragment && f.getView() != null)));
    }
}
