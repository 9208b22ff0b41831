/*
 * Checks the Home feedback button three ways. It hides while a Home card's details are open and
 * returns after Back. It brings a cookie alert when consent for C0003 is withdrawn. Once consent
 * is given again, it opens the form whose screenName is Home. Consent is changed directly through
 * the OneTrust SDK between taps. startAfterConsent stores Allow All and a Wi-Fi network before
 * launch and returns once the button is visible, so every step starts from a shown button.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.norsazo.AppRunner;
import com.norsazo.adapters.InspirationAdapter;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.InspirationDetailsFragment;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

// a returning user taps the Home feedback button: with functional cookies accepted the Lorrovia form
// configured for "Home" is shown; without them the functional-cookie alert appears instead.
@RunWith(RobolectricTestRunner.class)
public class FeedbackFormTest {

    @Test
    public void homeFeedbackButtonShowsTheHomeFormOrTheCookieAlert() throws Exception {
        MainActivity activity = startAfterConsent();
        // Home left for its first card and come back to with Back: the button shows again, as on first launch.
        assertTrue(AppRunner.runUntil(() -> activity.homeFragment.getCurrentChildFragment() instanceof HomeFragment
                && ((HomeFragment) activity.homeFragment.getCurrentChildFragment()).binding.recyclerView.findViewHolderForAdapterPosition(0) != null));
        HomeFragment home = (HomeFragment) activity.homeFragment.getCurrentChildFragment();
        // Position 0 must already have a view holder before its container can be tapped, hence the
        // wait above.
        AppRunner.tap(((InspirationAdapter.InspirationViewHolder) home.binding.recyclerView.findViewHolderForAdapterPosition(0)).container);
        assertTrue(AppRunner.runUntil(() -> activity.homeFragment.getCurrentChildFragment() instanceof InspirationDetailsFragment
                && activity.binding.feedbackButton.getVisibility() == View.GONE));
        // onBackPressed is called directly, so this follows the activity's own back handling.
        activity.onBackPressed();
        // The identity check with the saved home fragment requires Back to return to that same
        // instance.
        assertTrue(AppRunner.runUntil(() -> activity.homeFragment.getCurrentChildFragment() == home
                && activity.binding.feedbackButton.getVisibility() == View.VISIBLE));
        // Functional cookies switched off in the preference centre: the button brings the cookie alert, no form.
        OTPublishersHeadlessSDK consent = new OTPublishersHeadlessSDK(activity);
        // updatePurposeConsent only stages the change; saveConsent commits it before the button is
        // tapped.
        consent.updatePurposeConsent("C0003", false);
        consent.saveConsent("Preference Center - Confirm");
        AppRunner.tap(activity.binding.feedbackButton);
        // The alert is read from Robolectric's record of the latest dialog, and it must be
        // showing, not just created.
        assertTrue(AppRunner.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(androidx.appcompat.c_2.p(activity, "functional_cookies_Title"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_dialog_title)).getText().toString());
        // No form fragment may be added while that consent is withdrawn.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("lorroVia"));
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.error_dialog_close));

        // Switched back on: the button shows the Lorrovia form configured for the "Home" screen.
        consent.updatePurposeConsent("C0003", true);
        consent.saveConsent("Preference Center - Confirm");
        AppRunner.tap(activity.binding.feedbackButton);
        String homeFormId = null;
        // The expected id is the passiveFormId of the entry whose screenName is Home. If several
        // entries match, the last one wins; if none match, homeFormId stays null.
        JSONArray forms = new org.json.JSONObject(new String(Files.readAllBytes(Paths.get("src/main/assets/default/feedback.enlflx-nl.json"))))
                .getJSONArray("lorroviaPassiveForms");
        for (int i = 0; i < forms.length(); i++)
            if (forms.getJSONObject(i).getString("screenName").equals("Home")) homeFormId = forms.getJSONObject(i).getString("passiveFormId");
        assertTrue(AppRunner.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("lorroVia") != null));
        Fragment form = activity.getSupportFragmentManager().findFragmentByTag("lorroVia");
        assertTrue(form.isAdded());
        // The fragment is cast to g and its formId compared, so the form shown must be the one
        // configured for Home.
        assertEquals(homeFormId, ((com.lorrovia.sdk.ubform.sdk.form.g) form).formId);
        // The form covers the screen; its close button closes it through the app's closing path.
        assertTrue(AppRunner.runUntil(() -> form.getView() != null && form.getView().isShown()
                && form.getView().getHeight() == activity.binding.frameContainer.getHeight()));
        ArrayList<View> close = new ArrayList<>();
        // Any view whose content description contains "close", ignoring case, matches; the first
        // match is tapped.
        form.getView().findViewsWithText(close, "close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        AppRunner.tap(close.get(0));
        assertTrue(AppRunner.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("lorroVia") == null));
        // After closing, the fragment must be gone, the activity's lorroviaUtils must no longer
        // hold the form, and the button must be usable again.
        assertNull(activity.lorroviaUtils.form);
        assertFalse(form.isAdded());
        assertTrue(AppRunner.runUntil(() -> activity.binding.feedbackButton.getVisibility() == View.VISIBLE && activity.binding.feedbackButton.isEnabled()));
    }

    private static MainActivity startAfterConsent() {
        Context context = RuntimeEnvironment.getApplication();
        // Consent and the Wi-Fi network are both in place before AppRunner.start, so the app
        // starts with consent stored and online.
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true).commit();
        new OTPublishersHeadlessSDK(context).saveConsent("Banner - Allow All");
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        MainActivity activity = AppRunner.start();
        assertTrue(AppRunner.runUntil(() -> activity.binding.feedbackButton.getVisibility() == View.VISIBLE));
        return activity;
    }
}
