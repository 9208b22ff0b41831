/*
 * Drives the app through Robolectric from a colour's detail page. It first seeds the preference
 * flags and the consent store, then starts the app and taps the first wall colour. It checks the
 * share chooser's payload, follows the heart through the idea sheet and the new-idea form, and
 * finally reads the "My colours" page. Each step waits with AppRunner.runUntil on a condition, and
 * most of those conditions test the type of the fragment returned by child. The
 * ColorDetailFragment captured once is reused after the idea is saved, so the later checks rely on
 * that same instance staying in place.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsazo.AppRunner;
import com.norsazo.adapters.ColorHolderAdapter;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.views.ColorHolderView;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.colours.MyColoursFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// on a colour's page the heart saves it to a new idea (made from the idea sheet), which "My colours" then
// lists under the idea's name; share starts a chooser with the colour's name and deep link.
@RunWith(RobolectricTestRunner.class)
public class ColourActionsTest {

    @Test
    public void favouriteGoesToMyColoursAndShareSendsTheColour() {
        // a returning user who has allowed the functional cookies (sharing needs them)
        Context context = RuntimeEnvironment.getApplication();
        // Written with commit, which returns only after the write, so the flags are in place
        // before AppRunner.start launches the activity below.
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true).commit();
        // Consent is recorded before the activity exists; the purpose update comes before
        // saveConsent so that the saved state includes it.
        OTPublishersHeadlessSDK consent = new OTPublishersHeadlessSDK(context);
        consent.updatePurposeConsent("C0004", true);
        consent.saveConsent("Preference Center - Confirm");
        MainActivity activity = AppRunner.start();
        // a market without sign-in keeps the ideas on the device
        new SharedPreferenceManager(activity, "norsazo_configurations", 0).setBoolean("loginEnabled", false);

        // Taps the bottom-navigation item whose id is 2, the tab whose wall the next wait looks
        // for.
        AppRunner.tap(((BottomNavigationView) activity.findViewById(R.id.navigationBottom)).findViewById(2));
        // Waits until the wall's RecyclerView exists and has laid out at least one cell; otherwise
        // getChildAt(0) below would return null.
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.paint_inner_recycle) != null
                && ((RecyclerView) activity.findViewById(R.id.paint_inner_recycle)).getChildCount() > 0));
        AppRunner.tap(((RecyclerView) activity.findViewById(R.id.paint_inner_recycle)).getChildAt(0));
        // The page counts as ready only once the fragment holds its colour; reading the label
        // before that would dereference null.
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof ColorDetailFragment
                && ((ColorDetailFragment) child(activity)).color != null));
        ColorDetailFragment detail = (ColorDetailFragment) child(activity);
        // Kept for the share-text check here and, through getUid, for the "My colours" check at
        // the end.
        String colourName = detail.color.getPrimaryLabel();

        // share
        AppRunner.tap(activity.findViewById(R.id.color_detail_share));
        // Takes the next intent the shadow recorded; it is null if the share tap started nothing,
        // which the assertNotNull catches.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The wrapped send intent travels in EXTRA_INTENT of the chooser, as Intent.createChooser
        // packs it.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text must begin with the name and a newline: a colour named X gives text starting
        // "X\n". The link check below only needs color_uid=<uid> somewhere in the text.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(colourName + "\n"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("color_uid=" + detail.color.getUid()));

        // heart -> idea sheet -> new idea -> first room type -> done
        AppRunner.tap(activity.findViewById(R.id.color_detail_heart_image_check_box));
        // The sheet and its binding appear asynchronously after the heart tap; this wait keeps
        // navigateButton from being read off a null binding.
        assertTrue(AppRunner.runUntil(() -> detail.bottomSheet != null && detail.bottomSheet.binding != null));
        AppRunner.tap(detail.bottomSheet.binding.navigateButton);
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof NewIdeaFragment));
        NewIdeaFragment newIdea = (NewIdeaFragment) child(activity);
        // The chip group fills after the form opens; tapping its first chip picks the first room
        // type.
        assertTrue(AppRunner.runUntil(() -> newIdea.chipGroup.getChildCount() > 0));
        AppRunner.tap(newIdea.chipGroup.getChildAt(0));
        // Read after the chip tap because the expected group title is whatever the description
        // field holds at that moment, not a fixed string.
        String ideaName = newIdea.binding.descriptionEdit.getText().toString();
        AppRunner.tap(newIdea.binding.doneButton);
        // Passes only when the form has closed back to a detail page and the colour held by the
        // captured fragment reports itself as a favourite.
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof ColorDetailFragment && detail.color.isFavourite()));

        // back on the colour wall: "My colours" lists the colour under the idea
        activity.onBackPressed();
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof ColourHomeFragment));
        ColourHomeFragment home = (ColourHomeFragment) child(activity);
        // The tab is found by its title text rather than by a fixed position; if the title is
        // absent, indexOf gives -1, getTabAt returns null and the tap below fails.
        int myColoursTab = home.pagerAdapter.titles.indexOf(androidx.appcompat.c_2.p(activity, "akzo_letscolour_colourpalette_mycolours"));
        AppRunner.tap(home.binding.tabLayout.getTabAt(myColoursTab).view);
        // The checks below read this instance's binding, so they pass only if getItem returns the
        // fragment that the pager actually shows.
        MyColoursFragment myColours = (MyColoursFragment) home.pagerAdapter.getItem(myColoursTab);
        assertTrue(AppRunner.runUntil(() -> myColours.binding != null && myColours.binding.myColorLayout.getChildCount() > 0));
        LinearLayout groups = myColours.binding.myColorLayout;
        // One group holding one colour: the test expects the new idea to be the only group listed.
        assertEquals(1, groups.getChildCount());
        ColorHolderView group = (ColorHolderView) groups.getChildAt(0);
        assertEquals(ideaName, group.binding.titleText.getText().toString());
        ColorHolderAdapter colours = (ColorHolderAdapter) group.binding.colorRecyclerView.getAdapter();
        assertEquals(1, colours.colors.size());
        // Compared by uid, the same value the share link carried.
        assertEquals(detail.color.getUid(), ((Color) colours.colors.get(0)).getUid());
    }

    /**
     * Returns the fragment in the active tab's child container, or null when there is no tab or it
     * is not added. This lets the runUntil conditions poll it without throwing while navigation
     * settles.
     */
    private static Fragment child(MainActivity activity) {
        BaseChildFragment tab = activity.currentFragment;
        return tab == null || !tab.isAdded() ? null
                : tab.getChildFragmentManager().findFragmentById(tab.binding.childContainer.getId());
    }
}
