/*
 * Opens the navigation drawer as a returning user and follows three of its entries. The phone
 * entry must start a dial intent and the policy entry a view intent; About must show one row per
 * licence string. The expected phone number and policy URL are read from the bundled configuration
 * asset, so the test tracks that file. reopenDrawer runs between entries because each entry leaves
 * the drawer closing.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.AppRunner;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.AboutFragment;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// from the drawer a returning user calls the brand, opens the privacy policy and the About licences.
@RunWith(RobolectricTestRunner.class)
public class ContactLegalAboutTest {

    @Test
    public void drawerContactPolicyAndAbout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // These flags skip the first-launch screens; commit() stores them before the activity
        // starts.
        context.getSharedPreferences("norsazo_preferences", 0).edit()
                .putBoolean("is_first_time", false).putBoolean("is_login_first_time", false).commit();
        JSONObject config;
        try (InputStream in = context.getAssets().open("default/configuration.enlflx-nl.json")) {
            config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        MainActivity activity = AppRunner.start();
        // A non-null cartBadge is the sign that the main screen has finished setting up before the
        // drawer is used.
        AppRunner.runUntil(() -> activity.cartBadge != null);
        AppRunner.tap(activity.findViewById(R.id.hamburger_image_view));
        assertTrue(AppRunner.drawerSettles(activity, true));

        AppRunner.tap(activity.findViewById(R.id.navigation_item_contactnumber));
        // Robolectric records started activities instead of launching them; getNextStartedActivity
        // takes the next recorded one and consumes it, so each entry's intent is read in turn.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + config.getString("brandPhone"), dial.getDataString());

        reopenDrawer(activity); // the entry closed the drawer; the user opens it again for the next one
        AppRunner.tap(activity.findViewById(R.id.navigation_item_policy));
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // startsWith lets further query parameters follow utm_source.
        assertTrue(policy.getDataString().startsWith(config.getString("privacyPolicyURL") + "?utm_source=app_android"));

        reopenDrawer(activity);
        AppRunner.tap(activity.findViewById(R.id.tv_about));
        assertTrue(AppRunner.runUntil(() -> activity.currentFragment.getCurrentChildFragment() instanceof AboutFragment
                && activity.currentFragment.getCurrentChildFragment().getView() != null));
        RecyclerView licences = ((AboutFragment) activity.currentFragment.getCurrentChildFragment()).binding.recyclerView;
        // The list must hold exactly one item per entry of the licenses string array.
        assertEquals(context.getResources().getStringArray(R.array.licenses).length, licences.getAdapter().getItemCount());

        // Back (the toolbar's back arrow) to the tab's first screen: the drawer opens again.
        assertTrue(AppRunner.drawerSettles(activity, false));
        AppRunner.tap(activity.findViewById(R.id.hamburger_image_view));
        // While About is shown, the first hamburger tap acts as the toolbar's back arrow. Only
        // after the child fragment changes does the second tap open the drawer.
        assertTrue(AppRunner.runUntil(() -> !(activity.currentFragment.getCurrentChildFragment() instanceof AboutFragment)));
        AppRunner.tap(activity.findViewById(R.id.hamburger_image_view));
        assertTrue(AppRunner.drawerSettles(activity, true));
    }

    private static void reopenDrawer(MainActivity activity) {
        // The drawer must finish closing first, so the tap opens it instead of landing on a drawer
        // still sliding.
        assertTrue(AppRunner.drawerSettles(activity, false));
        AppRunner.tap(activity.findViewById(R.id.hamburger_image_view));
        assertTrue(AppRunner.drawerSettles(activity, true));
    }

}
