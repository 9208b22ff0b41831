/*
 * Drives MainActivity under Robolectric through the sign-in form, the forgot-password dialog and
 * the sign-up flow with its consent screen and questionnaire. Results are checked in the app's
 * preferences and in the AccountServer's own records. Every test starts with openLoginScreen,
 * which seeds preferences, consent and a Wi-Fi network before launch and writes configuration
 * after launch so the app talks to the server. The server is shared by the whole class, while the
 * LoginManager singleton is dropped after each test. All waiting goes through AppRunner.runUntil
 * conditions, and the helpers read positions, texts and fragments off the live views.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.norsazo.AppRunner;
import com.norsazo.nl.flexa.R;
import com.norsazo.stubs.AccountServer;
import com.norsazo.utils.LoginManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.GoldenQuestionsDialogFragment;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.login.TermsConsentFragment;
import com.norsazo.views.fragments.myorders.MyOrdersFragment;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

// a user opens the account screen from the toolbar and signs in, signs up or asks for a new password, against
// the account stand-in (AccountServer).
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Created once in startServer and stopped in stopServer; each test registers its own account
     * on it, so two tests must not reuse an email address.
     */
    private static AccountServer server; // one for the class: the app keeps its clients and session across the tests
    private MainActivity activity;
    /**
     * Localised strings read in openLoginScreen; assertions compare dialog titles against these
     * entries instead of literal text.
     */
    private JSONObject texts;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AccountServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void signOut() {
        // Runs after every test, a failed one included, so no test inherits the previous test's
        // signed-in state.
        LoginManager.instance.clearSession();
        LoginManager.instance = null; // the next test's application makes its own, which reads that application's settings
    }

    /**
     * Prepares a launch straight onto the sign-in form, in a fixed order: preferences, consent and
     * network before AppRunner.start; configuration after it; the account menu click last. It
     * fails the test if the form never appears or is not laid out.
     */
    private void openLoginScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Written and committed before AppRunner.start so the app reads these values at launch.
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true).commit();
        // Consent is saved before start, like the preferences above.
        new OTPublishersHeadlessSDK(context).saveConsent("Banner - Allow All");
        // The active network gets a Wi-Fi transport so the app sees a connected network.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // The localisation asset is read whole as UTF-8 and parsed once; try-with-resources closes
        // the stream even if parsing fails.
        try (InputStream in = context.getAssets().open("default/localisation.enlflx-nl.json")) {
            texts = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        activity = AppRunner.start();
        // The result is not asserted; this only gives start-up time to reach the point where the
        // cart badge exists before the configuration is overwritten.
        AppRunner.runUntil(() -> activity.cartBadge != null);
        SharedPreferences.Editor settings = context.getSharedPreferences("norsazo_configurations", 0).edit();
        // the shipped configuration's flags and addresses, as the app's loader writes them at start (the loader keeps the
        // JVM's first application, so the class's second test would start without them)
        JSONObject shipped = new JSONObject(new String(Files.readAllBytes(Paths.get("src/main/assets/default/configuration.enlflx-nl.json")), StandardCharsets.UTF_8));
        // The method reference turns keys() into an Iterable for the for-each. Only Boolean and
        // String values are copied, so numbers, arrays and nested objects in the shipped file are
        // left out.
        for (String key : (Iterable<String>) shipped::keys) {
            Object value = shipped.get(key);
            if (value instanceof Boolean) settings.putBoolean(key, (Boolean) value); else if (value instanceof String) settings.putString(key, (String) value);
        }
        // Written after the shipped values, so any key the server also supplies ends up with the
        // server's value.
        server.settings().forEach(settings::putString);
        // commit writes synchronously, so the values are in place before the menu click below
        // triggers any requests.
        settings.commit();
        shadowOf(activity).clickMenuItem(R.id.action_home_account);
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.login_sign_in) != null));
        // the form's fields stack one under another, not piled at the top left
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.login_sign_in).getHeight() > 0));
        // Strict comparisons: fields sharing one top, as when piled in a corner, fail the check.
        assertTrue(top(R.id.login_email) < top(R.id.login_password) && top(R.id.login_password) < top(R.id.login_sign_in));
    }

    // the lower view starts where the upper one ends or further down
    private static boolean below(View upper, View lower) {
        int[] a = new int[2], b = new int[2];
        upper.getLocationInWindow(a);
        lower.getLocationInWindow(b);
        // Compares the upper view's bottom edge with the lower view's top. For example, upper at y
        // 100 with height 40 ends at 140, so a lower view at 140 passes and one at 139 fails.
        return a[1] + upper.getHeight() <= b[1];
    }

    /**
     * Returns the view's top in window coordinates; the view must be present, or findViewById
     * returns null and the call throws.
     */
    private int top(int id) {
        int[] at = new int[2];
        activity.findViewById(id).getLocationInWindow(at);
        return at[1];
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Looked up by tag in the activity's own fragment manager; null until the reset dialog has
     * been added.
     */
    private androidx.fragment.app.Fragment resetDialog() {
        return activity.getSupportFragmentManager().findFragmentByTag("password_reset_fragment");
    }

    private String latestDialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was ever shown or the latest one is dismissed, so a wait on the
        // title only passes while a dialog is actually showing.
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(R.id.error_dialog_title)).getText().toString();
    }

    @Test
    public void signInRefusesAWrongPasswordThenSignsIn() throws Exception {
        // The returned id is what the app must store as user_id once sign-in succeeds.
        String userId = server.addAccount("kees@voorbeeld.nl", "Geheim!2024", "Kees");
        openLoginScreen();
        ((TextView) activity.findViewById(R.id.login_email)).setText("kees@voorbeeld.nl");
        ((TextView) activity.findViewById(R.id.login_password)).setText("Geheim!2023");
        AppRunner.tap(activity.findViewById(R.id.login_sign_in));
        // The refusal is recognised by the dialog title matching the localised invalid-credentials
        // text.
        assertTrue(AppRunner.runUntil(() -> texts.optString("login_invalid_email_password").equals(latestDialogTitle())));
        // Dismissed so the form is usable again and the wait below does not still match this
        // dialog.
        ShadowDialog.getLatestDialog().dismiss();

        ((TextView) activity.findViewById(R.id.login_password)).setText("Geheim!2024");
        AppRunner.tap(activity.findViewById(R.id.login_sign_in));
        SharedPreferences preferences = activity.getSharedPreferences("norsazo_preferences", 0);
        // Success is detected through the stored user_id, which must equal the id the server
        // issued for this account.
        assertTrue(AppRunner.runUntil(() -> userId.equals(preferences.getString("user_id", null))));
        assertEquals("kees@voorbeeld.nl", preferences.getString("user_email_id", null));
        // signed in, the user is back on Home where the account icon was tapped, not on the sign-in form
        assertTrue(AppRunner.runUntil(() -> activity.currentFragment.getCurrentChildFragment() instanceof HomeFragment));

        // signed out, "my orders" from the drawer asks for the sign-in and then goes on to the orders
        shadowOf(activity).clickMenuItem(R.id.action_signout);
        // Sign-out is complete once the singleton no longer holds a refresh token.
        assertTrue(AppRunner.runUntil(() -> LoginManager.instance.getRefreshToken() == null));
        AppRunner.tap(activity.findViewById(R.id.hamburger_image_view));
        // Opening the drawer is awaited before tapping an item inside it; the item tap then waits
        // for the drawer to close.
        assertTrue(AppRunner.drawerSettles(activity, true));
        AppRunner.tap(activity.findViewById(R.id.navigation_my_orders));
        assertTrue(AppRunner.drawerSettles(activity, false));
        // Signed out, the orders entry shows the sign-in form first instead of the orders.
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.login_sign_in) != null));
        ((TextView) activity.findViewById(R.id.login_email)).setText("kees@voorbeeld.nl");
        ((TextView) activity.findViewById(R.id.login_password)).setText("Geheim!2024");
        AppRunner.tap(activity.findViewById(R.id.login_sign_in));
        // After the second sign-in the app carries on to the orders page that was asked for.
        assertTrue(AppRunner.runUntil(() -> activity.currentFragment.getCurrentChildFragment() instanceof MyOrdersFragment));
    }

    @Test
    public void forgotPasswordAndSignUpWithTheQuestionnaire() throws Exception {
        // Only this account exists, so the email typed on the sign-in form belongs to no account.
        server.addAccount("jan@voorbeeld.nl", "Geheim!2024", "Jan");
        openLoginScreen();
        ((TextView) activity.findViewById(R.id.login_email)).setText("piet@voorbeeld.nl");
        AppRunner.tap(activity.findViewById(R.id.login_forgot_password));
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.forgot_password_send) != null));
        // Sending the form as it first stands must show the email error instead of opening the
        // reset dialog.
        AppRunner.tap(activity.findViewById(R.id.forgot_password_send));
        assertTrue(AppRunner.runUntil(() -> visibility(R.id.forgot_password_email_error_message) == View.VISIBLE));
        ((TextView) activity.findViewById(R.id.forgot_password_email)).setText("jan@voorbeeld.nl");
        AppRunner.tap(activity.findViewById(R.id.forgot_password_send));
        // Both the fragment and its view are awaited, since the view is read right after.
        assertTrue(AppRunner.runUntil(() -> resetDialog() != null && resetDialog().getView() != null));
        View reset = resetDialog().getView(); // the texts read above the sign-in button, not under it
        assertTrue(below(reset.findViewById(R.id.dialog_description_tv), reset.findViewById(R.id.dialog_sign_in_button)));
        // The dialog's sign-in button leads back to the sign-in form, awaited through its
        // create-account link.
        AppRunner.tap(resetDialog().getView().findViewById(R.id.dialog_sign_in_button));

        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.login_create_account) != null));
        AppRunner.tap(activity.findViewById(R.id.login_create_account));
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.signup_continue) != null));
        ((TextView) activity.findViewById(R.id.signup_person_name)).setText("Piet");
        ((TextView) activity.findViewById(R.id.signup_email)).setText("piet@voorbeeld.nl");
        ((TextView) activity.findViewById(R.id.signup_password)).setText("Verf&Kleur9");
        // Continue leads to the step with the terms and subscribe checkboxes; both are ticked
        // before the account is created.
        AppRunner.tap(activity.findViewById(R.id.signup_continue));
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.create_account_button) != null));
        ((android.widget.CheckBox) activity.findViewById(R.id.terms_check_box)).setChecked(true);
        ((android.widget.CheckBox) activity.findViewById(R.id.subscribe_check_box)).setChecked(true);
        AppRunner.tap(activity.findViewById(R.id.create_account_button));
        // The consent fragment is nested, so the search runs through each top-level fragment's
        // direct children.
        assertTrue(AppRunner.runUntil(() -> activity.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .anyMatch(f -> f instanceof TermsConsentFragment && f.getView() != null)));
        // Account creation reaches the server asynchronously; the record is polled until it
        // exists.
        assertTrue(AppRunner.runUntil(() -> server.account("piet@voorbeeld.nl") != null));
        JsonObject account = server.account("piet@voorbeeld.nl");
        assertEquals("Piet", account.getAsJsonObject("details").get("firstNames").getAsString());
        // The ticked subscribe box must arrive as a marketing opt-in on the server.
        assertTrue(account.getAsJsonObject("marketingPreferences").get("optIntoMarketing").getAsBoolean());
        SharedPreferences preferences = activity.getSharedPreferences("norsazo_preferences", 0);
        // After sign-up the user is signed in as the new account, without going through the form
        // again.
        assertTrue(AppRunner.runUntil(() -> account.get("userId").getAsString().equals(preferences.getString("user_id", null))));
        // the questionnaire the opt-in opens: one answer a question, sent with the new account's user id
        GoldenQuestionsDialogFragment[] questions = new GoldenQuestionsDialogFragment[1];
        // A one-element array lets the lambda store the fragment it found, since captured locals
        // must be effectively final.
        assertTrue(AppRunner.runUntil(() -> (questions[0] = questionnaire(activity.getSupportFragmentManager())) != null
                && questions[0].getView() != null));
        RecyclerView categories = questions[0].getView().findViewById(R.id.golden_questions_recycler_view);
        // Every category gets an answer before the layout checks and the submit.
        answerEachQuestion(categories);
        assertTrue(below(questions[0].getView().findViewById(R.id.golden_questions_sub_title), categories)); // the questions read below the texts
        assertTrue(below(categories, questions[0].getView().findViewById(R.id.golden_questions_submit_button)));
        AppRunner.tap(questions[0].getView().findViewById(R.id.golden_questions_submit_button));
        // Submission is asynchronous; the server's answer list is polled until it holds an entry.
        assertTrue(AppRunner.runUntil(() -> !server.questionnaireAnswers.isEmpty()));
        assertEquals(account.get("userId").getAsString(), server.questionnaireAnswers.get(0).get("userId").getAsString());
        // A null view means the questionnaire has closed after submitting.
        assertTrue(AppRunner.runUntil(() -> questions[0].getView() == null));
    }

    /**
     * Each row of the outer list holds an inner list of options under the same view id. Each row
     * is scrolled to first, because rows off screen have no view holder. The first option of each
     * row is then tapped once that row's inner list has children, which gives one answer per
     * question.
     */
    static void answerEachQuestion(RecyclerView categories) {
        assertTrue(AppRunner.runUntil(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0));
        for (int i = 0; i < categories.getAdapter().getItemCount(); i++) {
            int position = i;
            categories.scrollToPosition(position);
            assertTrue(AppRunner.runUntil(() -> {
                RecyclerView.ViewHolder holder = categories.findViewHolderForAdapterPosition(position);
                return holder != null && ((RecyclerView) holder.itemView.findViewById(R.id.golden_questions_recycler_view)).getChildCount() > 0;
            }));
            AppRunner.tap(((RecyclerView) categories.findViewHolderForAdapterPosition(position).itemView
                    .findViewById(R.id.golden_questions_recycler_view)).getChildAt(0));
        }
    }

    /**
     * Depth-first search through the manager's fragments and all their nested child managers;
     * returns the first match found, or null when there is none.
     */
    static GoldenQuestionsDialogFragment questionnaire(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            GoldenQuestionsDialogFragment found = fragment instanceof GoldenQuestionsDialogFragment
                    ? (GoldenQuestionsDialogFragment) fragment : questionnaire(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
