/*
 * Checks the manifest's intent filters and the launch from a link. A colour link and a screen link
 * must resolve to MainActivity, and an unknown path must resolve to nothing. MainActivity is then
 * launched with the colour link and must show the colour page for that uid. Consent is stored
 * before launch, and the uid comes from the bundled colours asset so the link names a real colour.
 * After Back the home tab must be current and the drawer must still open.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import com.norsazo.AppRunner;
import com.norsazo.FakeAndroidKeyStore;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A returning user who gave consent taps a shared colour link: the system hands it to MainActivity,
// which opens on that colour's page; Back returns to the home tab, where the drawer opens again.
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void sharedColourLinkOpensTheColourPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Together with the saved "Allow All" below, these flags set up a user who has already
        // given consent.
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true)
                .putBoolean("user_consent_provided", true).commit();
        new OTPublishersHeadlessSDK(context).saveConsent("Banner - Allow All");
        // The uid is taken from the fourth colour (index 3), so the asset must hold at least four
        // entries.
        String uid = new JSONArray(new String(Files.readAllBytes(Paths.get("src/main/assets/default/allColours.enlflx-nl.json")), "UTF-8"))
                .getJSONObject(3).getString("uid");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("akzonobelvisd://com.norsazo.nl.flexa/colours?color_uid=" + uid))
                .addCategory(Intent.CATEGORY_BROWSABLE);

        // Resolution goes through the package manager, so this checks the declared filters without
        // starting anything.
        ResolveInfo target = context.getPackageManager().resolveActivity(link, 0);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);
        Intent screenLink = new Intent(Intent.ACTION_VIEW, Uri.parse("flexa://com.norsazo.nl.flexa/videos")).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(MainActivity.class.getName(), context.getPackageManager().resolveActivity(screenLink, 0).activityInfo.name);
        // This intent has an unknown path and no BROWSABLE category; no activity may match it.
        assertNull(context.getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("flexa://com.norsazo.nl.flexa/unknown")), 0));

        // Both are set up before the activity is built, because setup() runs create, start and
        // resume in one call.
        FakeAndroidKeyStore.install();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        // The link is the activity's launch intent, so MainActivity reads it exactly as delivered
        // at startup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        assertTrue(AppRunner.runUntil(() -> activity.currentFragment != null
                && activity.currentFragment.getCurrentChildFragment() instanceof ColorDetailFragment));
        // The page must show the linked colour, not just any colour page.
        assertEquals(uid, ((ColorDetailFragment) activity.currentFragment.getCurrentChildFragment()).colorUid);

        // Back (the Back key) from the colour page to the home tab: the hamburger opens the drawer again
        // (the drawer slides as the window draws its frames: draw it while waiting).
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A key press is a down and up pair; both are dispatched so Back handling sees a complete
        // press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(AppRunner.runUntil(() -> activity.currentFragment.getCurrentChildFragment() instanceof HomeFragment));

        AppRunner.tap(activity.findViewById(R.id.hamburger_image_view));
        assertTrue(AppRunner.drawerSettles(activity, true));
    }
}
