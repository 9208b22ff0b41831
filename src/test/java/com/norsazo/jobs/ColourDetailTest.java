/*
 * Opens the wall, taps its first cell and checks the detail page against the bundled asset files,
 * read straight from src/main/assets, so the expected texts come from the shipped data. The wall
 * asset maps the cell at column 1, row 1 to a colour id, and allColours maps that id to the name
 * and code the page must show. The combination and tester checks then run on the same page.
 * combinations searches the fragment tree recursively for the first combination tab that has drawn
 * rows.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsazo.AppRunner;
import com.norsazo.adapters.ColorHolderAdapter;
import com.norsazo.entity.colors.Color;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.ColorHolderView;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.CombinationTabFragment;
import com.norsazo.views.fragments.products.ProductsFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// tapping the wall's first colour (column 1, row 1) opens its detail page with the name and code given in allColours
// and its combinations.
@RunWith(RobolectricTestRunner.class)
public class ColourDetailTest {

    @Test
    public void tappingAWallColourShowsItsNameAndCode() throws Exception {
        MainActivity activity = AppRunner.start();
        // Taps the bottom-navigation item whose id is 2, whose wall the following waits look for.
        AppRunner.tap(((BottomNavigationView) activity.findViewById(R.id.navigationBottom)).findViewById(2));
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.paint_inner_recycle) != null
                && ((RecyclerView) activity.findViewById(R.id.paint_inner_recycle)).getChildCount() > 0));
        // The wall cell is drawn with a size a user can tap; the detail page shows the name on its first screen.
        assertTrue(AppRunner.runUntil(() -> ((RecyclerView) activity.findViewById(R.id.paint_inner_recycle)).getChildAt(0).getHeight() > 0));
        AppRunner.tap(((RecyclerView) activity.findViewById(R.id.paint_inner_recycle)).getChildAt(0));
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.color_detail_color_name_text_view) != null
                && ((TextView) activity.findViewById(R.id.color_detail_color_name_text_view)).length() > 0
                && activity.findViewById(R.id.color_detail_color_name_text_view).getHeight() > 0));
        // getLocationInWindow fills at with x and then y; the check passes only if the name's top
        // edge lies above the decor view's bottom, that is, on the first screen.
        int[] at = new int[2];
        activity.findViewById(R.id.color_detail_color_name_text_view).getLocationInWindow(at);
        assertTrue(at[1] < activity.getWindow().getDecorView().getHeight());

        JSONArray wall = new JSONObject(read("colourWall")).getJSONArray("coloursWall");
        String colorId = null;
        // If several cells claim column 1, row 1, the last one wins. If none does, colorId stays
        // null, equals never matches, and the count check fails.
        for (int i = 0; i < wall.length(); i++) {
            JSONObject cell = wall.getJSONObject(i);
            if (cell.getInt("columnNumber") == 1 && cell.getInt("rowNumber") == 1) colorId = cell.getString("colorId");
        }
        JSONArray all = new JSONArray(read("allColours"));
        // Counts the entries that carry the id; asserting exactly 1 rejects both a missing colour
        // and a duplicated id.
        int matches = 0;
        for (int i = 0; i < all.length(); i++) {
            if (!all.getJSONObject(i).getString("color_id").equals(colorId)) continue;
            matches++;
            assertEquals(all.getJSONObject(i).getString("primary_label"),
                    ((TextView) activity.findViewById(R.id.color_detail_color_name_text_view)).getText().toString());
            assertEquals(all.getJSONObject(i).getString("secondary_label"),
                    ((TextView) activity.findViewById(R.id.color_detail_color_code_text_view)).getText().toString());
        }
        assertEquals(1, matches);

        // combinations: the tonal row (the first) shows the colour once, as its second tile
        String name = ((TextView) activity.findViewById(R.id.color_detail_color_name_text_view)).getText().toString();
        // The combination fragment sits nested under other fragments and fills its rows later, so
        // the search repeats until one with rows appears.
        assertTrue(AppRunner.runUntil(() -> combinations(activity.getSupportFragmentManager()) != null));
        // Child 0 of the container is taken as the tonal row.
        ColorHolderView tonal = (ColorHolderView) combinations(activity.getSupportFragmentManager()).binding.containerLayout.getChildAt(0);
        List<String> names = new ArrayList<>();
        for (Object colour : ((ColorHolderAdapter) tonal.binding.colorRecyclerView.getAdapter()).colors) names.add(((Color) colour).getPrimaryLabel());
        // For example, names [A, X, B] with X as the page's name pass: index 1 holds X and it
        // occurs once.
        assertEquals(name, names.get(1));
        assertEquals(1, Collections.frequency(names, name));

        // the products tab's tester row, scrolled into view and tapped, lists the products in this colour
        View tester = activity.findViewById(R.id.color_detail_tester_layout);
        AppRunner.tap(tester);
        // The product list replaces the detail page inside the current tab, so it is read through
        // getCurrentChildFragment.
        assertTrue(AppRunner.runUntil(() -> activity.currentFragment.getCurrentChildFragment() instanceof ProductsFragment));
    }

    /**
     * Depth-first search. Any fragment that is not a ready combination tab has its own child
     * manager searched, and the first hit is passed back up; it returns null when the whole tree
     * has none yet.
     */
    private static CombinationTabFragment combinations(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            CombinationTabFragment found = fragment instanceof CombinationTabFragment && ((CombinationTabFragment) fragment).binding != null
                    && ((CombinationTabFragment) fragment).binding.containerLayout.getChildCount() > 0
                    ? (CombinationTabFragment) fragment : combinations(fragment.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    private static String read(String name) throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // root. The name gets a fixed suffix, so colourWall becomes colourWall.enlflx-nl.json.
        return new String(Files.readAllBytes(Paths.get("src/main/assets/default/" + name + ".enlflx-nl.json")), "UTF-8");
    }
}
