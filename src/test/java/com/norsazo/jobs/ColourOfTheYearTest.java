/*
 * Opens the drawer from the home screen, picks its colour-of-the-year entry and compares the
 * screen's texts with the shipped configuration, collection and colour assets read through
 * HomeFeedTest.asset. The configuration names both the linked collection and the banner colour,
 * and each is looked up by id in its own asset.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;



import com.norsazo.AppRunner;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// the drawer's "Colour of the year" opens the banner-linked collection with its name, description and colour.
@RunWith(RobolectricTestRunner.class)
public class ColourOfTheYearTest {

    @Test
    public void drawerOpensTheColourOfTheYear() throws Exception {
        MainActivity activity = AppRunner.start();
        // The drawer item is awaited first so the later tap on it finds an inflated view.
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.navigation_item_colorofYear) != null));
        // the hamburger opens the drawer (it slides as the window draws its frames: draw it while waiting)
        AppRunner.tap(activity.findViewById(R.id.hamburger_image_view));
        assertTrue(AppRunner.drawerSettles(activity, true));
        AppRunner.tap(activity.findViewById(R.id.navigation_item_colorofYear));
        assertTrue(AppRunner.runUntil(() -> activity.currentFragment.getCurrentChildFragment() instanceof ColourOfTheYearFragment));
        ColourOfTheYearFragment screen = (ColourOfTheYearFragment) activity.currentFragment.getCurrentChildFragment();
        // The name text fills asynchronously; the asset comparisons below run only once it is
        // non-empty.
        assertTrue(AppRunner.runUntil(() -> screen.binding.colorNameText.getText().length() > 0));

        JSONObject config = new JSONObject(HomeFeedTest.asset("configuration"));
        String linked = config.getString("bannerLinkedCollection");
        JSONArray collections = new JSONObject(HomeFeedTest.asset("trendsCollection")).getJSONArray("collections");
        // Only a collection whose color_collection_id equals bannerLinkedCollection is checked;
        // with no such entry, the loop asserts nothing about the title or the description.
        for (int i = 0; i < collections.length(); i++) {
            JSONObject c = collections.getJSONObject(i);
            if (c.getString("color_collection_id").equals(linked)) {
                assertEquals(c.getString("display_name"), screen.binding.colorTitleText.getText().toString());
                assertEquals(c.getString("display_description"), screen.binding.colorDescriptionText.getText().toString());
            }
        }
        JSONArray colours = new JSONArray(HomeFeedTest.asset("allColours"));
        // The banner colour is matched on the uid field, not on color_id; with no match, the name
        // goes unchecked.
        for (int i = 0; i < colours.length(); i++) {
            if (colours.getJSONObject(i).getString("uid").equals(config.getString("bannerColour")))
                assertEquals(colours.getJSONObject(i).getString("primary_label"), screen.binding.colorNameText.getText().toString());
        }
    }
}
