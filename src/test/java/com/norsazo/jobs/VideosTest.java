/*
 * Opens the video list from the drawer as a returning user, then checks it against the bundled
 * videos asset. The item count must equal the asset's length, and the first row must show the
 * lowest-ranked video's title. Tapping that row must start an activity whose data is that video's
 * videoURL. child returns the fragment in the current tab's child container, or null while no tab
 * is added.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.AppRunner;
import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VideoListFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;

// drawer "Videos" -> the bundled videos listed by rank; a tap opens the video's link.
@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    @Test
    public void listsTheBundledVideosAndPlaysOne() throws Exception {
        // a returning user (no intro animation over the screen) opens the drawer and taps "Videos"; the drawer slides away
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("norsazo_preferences", 0).edit()
                .putBoolean("is_first_time", false).putBoolean("is_login_first_time", false).commit();
        MainActivity activity = AppRunner.start();
        AppRunner.tap(activity.findViewById(R.id.hamburger_image_view));
        // Waits until the drawer has fully opened before its item is tapped.
        assertTrue(AppRunner.drawerSettles(activity, true));
        AppRunner.tap(activity.findViewById(R.id.navigation_item_video));
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof VideoListFragment));
        assertTrue(AppRunner.drawerSettles(activity, false));
        RecyclerView list = ((VideoListFragment) child(activity)).binding.videoList;
        // A child count above zero shows that rows are laid out, so getChildAt(0) below is the top
        // row.
        assertTrue(AppRunner.runUntil(() -> list.getChildCount() > 0));

        JSONArray videos;
        try (InputStream in = activity.getAssets().open("default/videos.enlflx-nl.json")) {
            // The "\\A" delimiter makes next() return the whole asset as one string.
            videos = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
        JSONObject first = videos.getJSONObject(0);
        for (int i = 1; i < videos.length(); i++) {
            // The strict < keeps the earlier video on equal ranks. For example, ranks 2, 1 and 1
            // pick the first video ranked 1.
            if (videos.getJSONObject(i).getInt("rank") < first.getInt("rank")) first = videos.getJSONObject(i);
        }
        assertEquals(videos.length(), list.getAdapter().getItemCount());
        // The top row must show the lowest-ranked video's title, which means the list is ordered
        // by rank.
        assertEquals(first.getString("title"), ((TextView) list.getChildAt(0).findViewById(R.id.title_text)).getText().toString());

        AppRunner.tap(list.getChildAt(0));
        // The started activity's data must be the tapped video's videoURL.
        assertEquals(first.getString("videoURL"), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private static Fragment child(MainActivity activity) {
        BaseChildFragment tab = activity.currentFragment;
        // Reads the fragment in the current tab's child container, or null while there is no tab
        // or it is not added.
        return tab == null || !tab.isAdded() ? null
                : tab.getChildFragmentManager().findFragmentById(tab.binding.childContainer.getId());
    }
}
