package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.norsazo.AppRunner;
import com.norsazo.FakeAndroidKeyStore;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.EncryptedSharedPreferencesManager;
import com.norsazo.stubs.AccountServer;
import com.norsazo.utils.LoginManager;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

// a signed-in user opens the account screen from the toolbar: the profile and its photo load, the name is
// edited, the user signs out and in again and deletes the account, against the account stand-in (AccountServer).
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private final AccountServer server;

    public ProfileTest() throws Exception {
        server = new AccountServer();
    }

    @After
    public void stopServer() {
        server.stop();
        LoginManager.instance = null; // the next test's application makes its own, which reads that application's settings
    }

    private static UserProfileFragment profile(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            UserProfileFragment found = fragment instanceof UserProfileFragment && fragment.getView() != null
                    ? (UserProfileFragment) fragment : profile(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // a user signed in earlier (the session stored, a profile photo picked) starts the app, pointed at the account stand-in
    private MainActivity startSignedIn() throws Exception {
        String userId = server.addAccount("jan@voorbeeld.nl", "Geheim!2024", "Jan");
        server.addSession(userId, "sess-42", "refresh-42");
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true)
                .putString("user_id", userId).putString("user_email_id", "jan@voorbeeld.nl").commit();
        // a returning user's stored configuration has sign-in on (else the splash drops the session)
        context.getSharedPreferences("norsazo_configurations", 0).edit().putBoolean("loginEnabled", true).commit();
        new OTPublishersHeadlessSDK(context).saveConsent("Banner - Allow All");
        FakeAndroidKeyStore.install(); // the session is stored before start, as after an earlier login
        EncryptedSharedPreferencesManager session = EncryptedSharedPreferencesManager.getInstance(context);
        session.putString("session-id", "sess-42");
        session.putString("refresh-token", "refresh-42");
        Bitmap photo = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888); // the photo picked earlier
        try (FileOutputStream out = new FileOutputStream(new File(context.getDir("NorsaZo", 0), userId + ".jpg"))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        MainActivity activity = AppRunner.start();
        AppRunner.runUntil(() -> activity.cartBadge != null);
        SharedPreferences.Editor settings = context.getSharedPreferences("norsazo_configurations", 0).edit();
        server.settings().forEach(settings::putString);
        settings.commit();
        return activity;
    }

    @Test
    public void signedInUserEditsTheProfileSignsOutAndInAndDeletesTheAccount() throws Exception {
        MainActivity activity = startSignedIn();
        EncryptedSharedPreferencesManager session = EncryptedSharedPreferencesManager.getInstance(activity);
        shadowOf(activity).clickMenuItem(R.id.action_home_account);
        assertTrue(AppRunner.runUntil(() -> profile(activity.getSupportFragmentManager()) != null));
        UserProfileFragment page = profile(activity.getSupportFragmentManager());
        assertTrue(AppRunner.runUntil(() -> "Jan".equals(page.contentBinding.secondName.getText().toString())));
        assertEquals("jan@voorbeeld.nl", page.contentBinding.firstName.getText().toString());
        assertEquals(30, ((BitmapDrawable) page.binding.profilePhoto.getDrawable()).getBitmap().getWidth());

        // the name is edited: an empty one is refused, a new one saved on the server (the save button, below the
        // details on a small screen, is scrolled to and tapped at its on-screen centre)
        AppRunner.tap(page.contentBinding.avatarImage); // the pencil beside the name
        page.contentBinding.secondName.setText("");
        AppRunner.tap(page.binding.saveButton);
        assertEquals(View.VISIBLE, page.contentBinding.secondLabel.getVisibility());
        page.contentBinding.secondName.setText("Johanna");
        AppRunner.tap(page.binding.saveButton);
        assertTrue(AppRunner.runUntil(() -> "Johanna".equals(server.account("jan@voorbeeld.nl")
                .getAsJsonObject("details").get("firstNames").getAsString())));

        shadowOf(activity).clickMenuItem(R.id.action_signout);
        assertTrue(AppRunner.runUntil(() -> session.getString("refresh-token", null) == null));
        assertNull(session.getString("session-id", null));
        shadowOf(activity).clickMenuItem(R.id.action_home_account);
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.login_sign_in) != null));
        ((TextView) activity.findViewById(R.id.login_email)).setText("jan@voorbeeld.nl");
        ((TextView) activity.findViewById(R.id.login_password)).setText("Geheim!2024");
        AppRunner.tap(activity.findViewById(R.id.login_sign_in));
        assertTrue(AppRunner.runUntil(() -> session.getString("refresh-token", null) != null && activity.findViewById(R.id.login_sign_in) == null));

        shadowOf(activity).clickMenuItem(R.id.action_home_account);
        assertTrue(AppRunner.runUntil(() -> profile(activity.getSupportFragmentManager()) != null
                && "Johanna".equals(profile(activity.getSupportFragmentManager()).contentBinding.secondName.getText().toString())));
        AppRunner.tap(activity.findViewById(R.id.tv_delete_account));
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.bt_delete_account) != null));
        AppRunner.tap(activity.findViewById(R.id.bt_delete_account));
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        assertTrue(AppRunner.runUntil(() -> server.account("jan@voorbeeld.nl") == null));
        assertTrue(AppRunner.runUntil(() -> session.getString("refresh-token", null) == null));
    }

    // the profile can't be fetched (no answer from the account service): the account screen stops its spinner and says so
    @Test
    public void profileThatCannotBeFetchedEndsInTheErrorDialog() throws Exception {
        MainActivity activity = startSignedIn();
        server.stop();
        shadowOf(activity).clickMenuItem(R.id.action_home_account);
        assertTrue(AppRunner.runUntil(() -> profile(activity.getSupportFragmentManager()) != null));
        UserProfileFragment page = profile(activity.getSupportFragmentManager());
        assertTrue(AppRunner.runUntil(() -> page.binding.progressBar.getVisibility() == View.GONE));
        assertEquals(page.errorMessage, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_dialog_title)).getText().toString());
    }
}
