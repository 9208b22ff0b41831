/*
 * Starts the app, taps the bottom-navigation item with id 2, and walks from the tab fragment
 * through its child fragment to the first pager page's pillar list, waiting each time until that
 * view exists. It then reads the bundled wall data from the source tree and checks that the pillar
 * count equals the highest column number divided by three, rounded up.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsazo.AppRunner;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;
import com.norsazo.views.fragments.home.ColoursTabFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

// the Colours tab opens on the colour wall: one pillar per three wall columns of the bundled colourWall data.
@RunWith(RobolectricTestRunner.class)
public class BrowseColoursTest {

    @Test
    public void coloursTabShowsTheColourWallPillars() throws Exception {
        MainActivity activity = AppRunner.start();
        AppRunner.tap(((BottomNavigationView) activity.findViewById(R.id.navigationBottom)).findViewById(2));
        // The tab fragment is found by using its class name as the tag, so it is found only once
        // the app commits it under that tag.
        assertTrue(AppRunner.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(ColoursTabFragment.class.getName()) != null));
        ColourHomeFragment home = (ColourHomeFragment) activity.getSupportFragmentManager().findFragmentByTag(ColoursTabFragment.class.getName())
                .getChildFragmentManager().findFragmentByTag(ColourHomeFragment.class.getName());
        // Waits for the pager adapter and for page 0 to be current before the page fragment is
        // taken from the adapter.
        assertTrue(AppRunner.runUntil(() -> home.pagerAdapter != null && home.binding.viewPager.getCurrentItem() == 0));
        RecyclerView pillars = ((ColourPaletteFragment) home.pagerAdapter.getItem(0)).binding.recyclerView;
        // A bound adapter with at least one child means the page has laid out its pillars.
        assertTrue(AppRunner.runUntil(() -> pillars.getAdapter() != null && pillars.getChildCount() > 0));

        // The path resolves against the working directory, so the test has to run from the module
        // directory.
        JSONArray wall = new JSONObject(new String(Files.readAllBytes(
                Paths.get("src/main/assets/default/colourWall.enlflx-nl.json")), "UTF-8")).getJSONArray("coloursWall");
        // The highest columnNumber in the wall, not the entry count, sets the number of columns.
        int columns = 0;
        for (int i = 0; i < wall.length(); i++) {
            columns = Math.max(columns, wall.getJSONObject(i).getInt("columnNumber"));
        }
        // Rounds the division by three up: 10 columns give (10 + 2) / 3 = 4 pillars, and 9 give
        // exactly 3.
        assertEquals((columns + 2) / 3, pillars.getAdapter().getItemCount());
    }
}
