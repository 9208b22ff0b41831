/*
 * Reads the localisation and configuration assets, opens the colours page, selects the
 * colour-picker tab by its localised title, and checks which tools show and what their buttons
 * say. The scanner block's visibility must follow the configuration flag. Tapping Colour Scanner
 * Plus must leave a resumed ChooseImageFragment in the colours tab's child manager.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.norsazo.AppRunner;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colourscannerplus.ChooseImageFragment;
import com.norsazo.views.fragments.home.ColoursTabFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

// the Colours tab's colour-picker tab offers the tools the market configuration enables; Colour Scanner Plus opens its image chooser.
@RunWith(RobolectricTestRunner.class)
public class ColourPickerHubTest {

    @Test
    public void pickerTabShowsTheConfiguredToolsAndOpensScannerPlus() throws Exception {
        JSONObject texts = new JSONObject(new String(Files.readAllBytes(Paths.get("src/main/assets/default/localisation.enlflx-nl.json")), "UTF-8"));
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get("src/main/assets/default/configuration.enlflx-nl.json")), "UTF-8"));
        MainActivity activity = AppRunner.start();
        // Taps the bottom-navigation item whose id is 2, which holds the tab layout awaited next.
        AppRunner.tap(((BottomNavigationView) activity.findViewById(R.id.navigationBottom)).findViewById(2));
        // Waiting for exactly four tabs ensures the tab set has finished loading before titles are
        // compared.
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.tab_layout) != null
                && ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount() == 4));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals compares the String with the tab's CharSequence text. If no title
            // matches, nothing is tapped and the next wait fails.
            if (texts.getString("scanner_colour_picker_title").contentEquals(tabs.getTabAt(i).getText())) AppRunner.tap(tabs.getTabAt(i).view);
        }
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.btn_colour_scanner_plus) != null
                && activity.findViewById(R.id.btn_colour_scanner_plus).isShown()));
        // the pager slides to the tab's page as the window draws its frames: draw it while waiting
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The slide is done when the scroll offset equals the page index times the pager width;
        // for example, page 2 of a 1080 px pager ends at scrollX 2160.
        assertTrue(AppRunner.drawUntil(activity.getWindow().getDecorView(), () -> pager.getScrollX() == pager.getCurrentItem() * pager.getWidth()));

        // The configuration boolean sets the expectation directly: true requires VISIBLE, and
        // false requires any other visibility.
        assertEquals(config.getBoolean("colourScannerEnabled"), activity.findViewById(R.id.cl_nix_scan).getVisibility() == View.VISIBLE);
        // The hint is two localised strings joined by a single space.
        assertEquals(texts.getString("scanner_no_device_hint_msg") + " " + texts.getString("scanner_get_device_msg"),
                ((TextView) activity.findViewById(R.id.tvDontHaveNix)).getText().toString());

        // each tool's button carries its label
        assertEquals(texts.getString("scanner_plus_browse_image"), ((TextView) activity.findViewById(R.id.btn_colour_scanner_plus)).getText().toString());
        assertEquals(texts.getString("colour_picker_title"), ((TextView) activity.findViewById(R.id.launch_button)).getText().toString());
        AppRunner.tap(activity.findViewById(R.id.btn_colour_scanner_plus));
        // The colours tab is found by its class name used as a fragment tag, and the chooser is
        // found the same way inside the tab's child manager.
        Fragment coloursTab = activity.getSupportFragmentManager().findFragmentByTag(ColoursTabFragment.class.getName());
        // isResumed is required, not just presence, so the chooser must have reached the resumed
        // state.
        assertTrue(AppRunner.runUntil(() -> {
            Fragment chooser = coloursTab.getChildFragmentManager().findFragmentByTag(ChooseImageFragment.class.getName());
            return chooser != null && chooser.isResumed();
        }));
    }
}
