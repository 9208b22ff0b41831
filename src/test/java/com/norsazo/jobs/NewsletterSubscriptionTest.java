/*
 * Drives the app end to end under Robolectric for a newsletter sign-up from the side menu. It
 * first marks the user as returning and consenting, makes the active network report Wi-Fi, and
 * loads the expected texts from the bundled Dutch localisation asset. It then starts the main
 * activity and copies the server's settings into the configuration preferences. Next it opens the
 * drawer and the newsletter sheet, submits an invalid and then a valid address, and waits for the
 * server to record the sign-up. Finally it answers the questionnaire that follows and checks that
 * the answers carry the same address and form name.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norsazo.AppRunner;
import com.norsazo.nl.flexa.R;
import com.norsazo.stubs.AccountServer;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.GoldenQuestionsDialogFragment;
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

// a returning, consenting user on Wi-Fi opens "Join our newsletter" from the drawer and submits e-mail addresses.
// Against the newsletter and questionnaire stand-in (AccountServer): the sign-up is recorded and the questionnaire
// it opens is answered.
@RunWith(RobolectricTestRunner.class)
public class NewsletterSubscriptionTest {

    /**
     * Created in the constructor, so each test instance gets its own server; JUnit builds a new
     * instance for every test method.
     */
    private final AccountServer server;

    public NewsletterSubscriptionTest() throws Exception {
        server = new AccountServer();
    }

    /**
     * Runs after the test even when an assertion has failed, so the server is stopped in every
     * case.
     */
    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void drawerNewsletterValidatesSubmitsTheEmailAndTheQuestionnaire() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the flags are stored before the activity starts and
        // reads them.
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true).commit();
        new OTPublishersHeadlessSDK(context).saveConsent("Banner - Allow All");
        // The active network is given Wi-Fi transport capabilities, so the app sees a Wi-Fi
        // connection.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        JSONObject texts;
        // The invalid-email message is read from the same asset the app uses, so the assertion
        // follows the text rather than a copy of it.
        try (InputStream in = context.getAssets().open("default/localisation.enlflx-nl.json")) {
            texts = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        MainActivity activity = AppRunner.start();
        // The settings are written only once the activity has set its cart badge; each key and
        // value the server reports is stored as a string.
        AppRunner.runUntil(() -> activity.cartBadge != null);
        SharedPreferences.Editor settings = context.getSharedPreferences("norsazo_configurations", 0).edit();
        server.settings().forEach(settings::putString);
        settings.commit();
        AppRunner.tap(activity.findViewById(R.id.hamburger_image_view));
        assertTrue(AppRunner.drawerSettles(activity, true)); // the menu slides in before it is tapped
        AppRunner.tap(activity.findViewById(R.id.join_our_newsLetter));
        // A one-element array lets the lambda hand out the fragment it finds. peek records the
        // match that findAny then reports, and the view check waits until the sheet is laid out.
        NewsLetterBottomSheet[] sheet = new NewsLetterBottomSheet[1];
        assertTrue(AppRunner.runUntil(() -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewsLetterBottomSheet && f.getView() != null)
                .peek(f -> sheet[0] = (NewsLetterBottomSheet) f).findAny().isPresent()));

        // on the small test screen the sheet opens at its peek height: the user pulls it up to reach 'subscribe'
        BottomSheetBehavior<?> pull = ((BottomSheetDialog) sheet[0].getDialog()).getBehavior();
        pull.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The state change settles on the looper, so the test polls until the state reads
        // expanded.
        assertTrue(AppRunner.runUntil(() -> pull.getState() == BottomSheetBehavior.STATE_EXPANDED));
        sheet[0].binding.toggleSwitch.setChecked(true);
        sheet[0].binding.secondToggle.setChecked(true);
        // An address with nothing after the '@' must be refused, with the hint showing the
        // localised invalid-email text.
        sheet[0].binding.inputEditText.setText("jan@");
        AppRunner.tap(sheet[0].binding.actionButton);
        assertEquals(texts.getString("newsletter_Invalid_email"), sheet[0].binding.hintText.getText().toString());

        sheet[0].binding.inputEditText.setText("jan@voorbeeld.nl");
        AppRunner.tap(sheet[0].binding.actionButton);
        // After a valid address the hint is hidden and the container shown at once. The request to
        // the server is asynchronous, which is why the recorded subscription is polled for.
        assertEquals(View.GONE, sheet[0].binding.hintText.getVisibility());
        assertEquals(View.VISIBLE, sheet[0].binding.container.getVisibility());
        assertTrue(AppRunner.runUntil(() -> !server.newsletterSubscriptions.isEmpty()));
        assertEquals("jan@voorbeeld.nl", server.newsletterSubscriptions.get(0).get("email").getAsString());

        // The questionnaire is located with the login test's helper; the poll also requires its
        // view to exist before rows are answered.
        GoldenQuestionsDialogFragment[] questions = new GoldenQuestionsDialogFragment[1];
        assertTrue(AppRunner.runUntil(() -> (questions[0] = LoginTest.questionnaire(activity.getSupportFragmentManager())) != null
                && questions[0].getView() != null));
        LoginTest.answerEachQuestion(questions[0].getView().findViewById(R.id.golden_questions_recycler_view));
        AppRunner.tap(questions[0].getView().findViewById(R.id.golden_questions_submit_button));
        assertTrue(AppRunner.runUntil(() -> !server.questionnaireAnswers.isEmpty()));
        // The answers are tied to the subscribed address and tagged with the newsletter form's
        // name.
        assertEquals("jan@voorbeeld.nl", server.questionnaireAnswers.get(0).get("emailId").getAsString());
        assertEquals("newsletter-subscribe-form", server.questionnaireAnswers.get(0).get("formName").getAsString());
    }
}
