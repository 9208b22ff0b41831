/*
 * Reads the bundled video guide asset to find the lowest-ranked guide and the guide coded myideas,
 * then opens the how-to video list from the drawer. The list's size and first title must match the
 * asset, and a row tap must start a VIEW intent with that guide's videoURL. Next, the back arrow
 * brings the bottom tabs back. The first My Ideas visit must set the howToVideoPlayedMyIdea flag
 * and start the myideas video, and a second visit must start nothing. child returns whatever
 * fragment sits in the active tab's child container.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsazo.AppRunner;
import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;

// drawer "Help -> How-to videos" lists the bundled video guides and a tap hands the guide's video to the
// player; the first visit of My Ideas plays its how-to video once and remembers it.
@RunWith(RobolectricTestRunner.class)
public class VideoGuideTest {

    @Test
    public void videoGuidesListAndFirstVisitPopUp() throws Exception {
        // a returning user: no intro animation and tooltips over the screen
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("norsazo_preferences", 0).edit()
                .putBoolean("is_first_time", false).putBoolean("is_login_first_time", false).commit();
        MainActivity activity = AppRunner.start();
        JSONArray guides;
        try (InputStream in = activity.getAssets().open("default/videoGuide.enlflx-nl.json")) {
            // The "\\A" delimiter makes next() return the whole stream as one token, that is, the
            // full JSON text.
            guides = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
        JSONObject first = guides.getJSONObject(0), myIdeas = null;
        for (int i = 0; i < guides.length(); i++) {
            // The strict < keeps the earlier guide on equal ranks. For example, ranks 3, 1 and 2
            // select the guide with rank 1.
            if (guides.getJSONObject(i).getInt("rank") < first.getInt("rank")) first = guides.getJSONObject(i);
            // If no guide has the code myideas, this stays null and the later getString call on it
            // throws.
            if ("myideas".equals(guides.getJSONObject(i).getString("code"))) myIdeas = guides.getJSONObject(i);
        }

        AppRunner.tap(activity.findViewById(R.id.hamburger_image_view));
        // Waits until the drawer has fully opened, so the item tap reaches a visible menu.
        assertTrue(AppRunner.drawerSettles(activity, true));
        AppRunner.tap(activity.findViewById(R.id.navigation_item_video_guide));
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof VideoGuideFragment));
        assertTrue(AppRunner.drawerSettles(activity, false)); // the drawer slides away
        RecyclerView list = ((VideoGuideFragment) child(activity)).binding.recyclerView;
        // A child count above zero shows that rows have been laid out, so getChildAt(0) below is
        // the top row of the unscrolled list.
        assertTrue(AppRunner.runUntil(() -> list.getChildCount() > 0));
        assertEquals(guides.length(), list.getAdapter().getItemCount());
        assertEquals(first.getString("title"), ((TextView) list.getChildAt(0).findViewById(R.id.video_guide_title)).getText().toString());
        AppRunner.tap(list.getChildAt(0));
        // getNextStartedActivity removes the intent, so later checks see only activities started
        // afterwards.
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, played.getAction());
        assertEquals(first.getString("videoURL"), played.getDataString());

        // first visit of My Ideas: its how-to video pops up once
        SharedPreferenceManager preferences = new SharedPreferenceManager(activity, "norsazo_preferences", 0);
        BottomNavigationView navigation = activity.findViewById(R.id.navigationBottom);
        AppRunner.tap(activity.findViewById(R.id.hamburger_image_view)); // the back arrow: the tabs show again on the tab's first screen
        assertTrue(AppRunner.runUntil(navigation::isShown));
        // Bottom navigation item views carry their menu item ids; the test expects id 3 to be the
        // My Ideas tab.
        AppRunner.tap(navigation.findViewById(3));
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof MyIdeasFragment));
        // The flag is awaited first, and only then is the intent started by the pop-up read.
        assertTrue(AppRunner.runUntil(() -> preferences.getBoolean("howToVideoPlayedMyIdea", false)));
        assertEquals(myIdeas.getString("videoURL"), shadowOf(activity).getNextStartedActivity().getDataString());

        // Id 0 is another tab, used to leave My Ideas so that the next tap makes a second visit.
        AppRunner.tap(navigation.findViewById(0));
        assertTrue(AppRunner.runUntil(() -> !(child(activity) instanceof MyIdeasFragment)));
        AppRunner.tap(navigation.findViewById(3));
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof MyIdeasFragment));
        long settled = System.currentTimeMillis() + 3000;
        // The wait ends on the first started activity or after 3000 ms of wall-clock time. Its
        // result is ignored because either ending is acceptable.
        AppRunner.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null || System.currentTimeMillis() > settled);
        // No activity may have been started on the second visit.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static Fragment child(MainActivity activity) {
        BaseChildFragment tab = activity.currentFragment;
        // Returns null while there is no tab or the tab is not added, so the conditions can poll
        // it during screen changes.
        return tab == null || !tab.isAdded() ? null
                : tab.getChildFragmentManager().findFragmentById(tab.binding.childContainer.getId());
    }
}
