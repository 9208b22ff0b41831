/*
 * Builds a 300x200 PNG whose left half is the colour labelled Terracotta and whose right half is
 * the one labelled Diep Oceaan, both taken from the allColours asset. The image is served from a
 * content URI through the shadow content resolver. The test reaches the Colour Scanner Plus
 * chooser the same way as the picker hub test, answers the document-picker request with that URI,
 * and checks the first match row against the left colour. Dragging the first seed onto the right
 * half must switch that row to the second colour. Native graphics mode and the empty MediaStore
 * shadow let real pixels reach the app.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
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
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

// a returning user opens Colour Scanner Plus, picks a gallery photo of one solid colour, and the seeds sample it to that brand colour.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ColourScannerPlusTest.PlatformImagesMedia.class)
public class ColourScannerPlusTest {

    // Robolectric's own shadow answers MediaStore.Images.Media.getBitmap with a blank 100x100 bitmap; this empty one lets the platform code decode the stream.
    @Implements(MediaStore.Images.Media.class)
    public static class PlatformImagesMedia {
    }

    @Test
    public void galleryPhotoIsMatchedToTheNearestBrandColour() throws Exception {
        JSONObject texts = new JSONObject(new String(Files.readAllBytes(Paths.get("src/main/assets/default/localisation.enlflx-nl.json")), "UTF-8"));
        // Both stay null if their label is missing, and the rgb reads below would then throw;
        // labels are matched exactly, and with duplicates the last entry wins.
        JSONObject terracotta = null, ocean = null;
        JSONArray colours = new JSONArray(new String(Files.readAllBytes(Paths.get("src/main/assets/default/allColours.enlflx-nl.json")), "UTF-8"));
        for (int i = 0; i < colours.length(); i++) {
            if (colours.getJSONObject(i).getString("primary_label").equals("Terracotta")) terracotta = colours.getJSONObject(i);
            if (colours.getJSONObject(i).getString("primary_label").equals("Diep Oceaan")) ocean = colours.getJSONObject(i);
        }
        Context context = RuntimeEnvironment.getApplication();
        // Committed synchronously so the flags are stored before the activity starts.
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true).commit();
        // A single allow-all consent save is recorded before the app starts.
        new OTPublishersHeadlessSDK(context).saveConsent("Banner - Allow All");
        // ARGB_8888 keeps full 8-bit channels, and PNG is lossless whatever the quality argument,
        // so each half decodes to the exact rgb from the asset.
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // The asset's rgb gets a leading # so that parseColor accepts it.
        photo.eraseColor(android.graphics.Color.parseColor("#" + terracotta.getString("rgb")));
        Canvas right = new Canvas(photo);
        // Clipping to x 150 to 300 confines drawColor to the right half, while the left 150
        // columns keep the eraseColor fill.
        right.clipRect(150, 0, 300, 200);
        right.drawColor(android.graphics.Color.parseColor("#" + ocean.getString("rgb")));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The picker result below must carry this same URI, because the resolver shadow answers
        // only for the key registered here.
        Uri photoUri = Uri.parse("content://com.android.providers.media.documents/document/image%3A42");
        // The supplier builds a fresh stream for each open, so the app can read the image more
        // than once.
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(photoUri, () -> new ByteArrayInputStream(png.toByteArray()));

        MainActivity activity = AppRunner.start();
        AppRunner.tap(((BottomNavigationView) activity.findViewById(R.id.navigationBottom)).findViewById(2));
        // Taps the item whose id is 2, then waits for all four tabs so the title lookup sees the
        // full set.
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.tab_layout) != null
                && ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount() == 4));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (texts.getString("scanner_colour_picker_title").contentEquals(tabs.getTabAt(i).getText())) AppRunner.tap(tabs.getTabAt(i).view);
        }
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.btn_colour_scanner_plus) != null
                && activity.findViewById(R.id.btn_colour_scanner_plus).isShown()));
        // the pager slides to the tab's page as the window draws its frames: draw it while waiting
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Done when scrollX equals the page index times the width, for example 2 × 1080 = 2160.
        assertTrue(AppRunner.drawUntil(activity.getWindow().getDecorView(), () -> pager.getScrollX() == pager.getCurrentItem() * pager.getWidth()));
        AppRunner.tap(activity.findViewById(R.id.btn_colour_scanner_plus));
        Fragment coloursTab = activity.getSupportFragmentManager().findFragmentByTag(ColoursTabFragment.class.getName());
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the found fragment back out.
        ChooseImageFragment[] chooser = new ChooseImageFragment[1];
        assertTrue(AppRunner.runUntil(() -> {
            chooser[0] = (ChooseImageFragment) coloursTab.getChildFragmentManager().findFragmentByTag(ChooseImageFragment.class.getName());
            return chooser[0] != null && chooser[0].isResumed();
        }));

        // This button starts the document picker, as the intent check below confirms.
        AppRunner.tap(chooser[0].binding.shareButton);
        // The shadow returns the pending intent; receiveResult matches the result to it and
        // delivers RESULT_OK with the photo URI as data.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photoUri));

        // The match list fills after the image is decoded and sampled. With the seeds in their
        // starting place, the first row must be the left half's Terracotta.
        assertTrue(AppRunner.runUntil(() -> chooser[0].binding.itemList.getChildCount() > 0));
        TextView firstMatch = chooser[0].binding.itemList.getChildAt(0).findViewById(R.id.tv_colour_name);
        assertEquals(terracotta.getString("primary_label"), firstMatch.getText().toString());

        // drag the first seed point onto the right half of the photo (the fragment takes 100 px of toolbar off the raw y)
        View seed = chooser[0].binding.headerDivider;
        // Down starts at the seed's own position; move and up go to (240, 160), which the 100 px
        // offset turns into (240, 60), inside the right half spanning x 150 to 300.
        float x = seed.getX(), y = seed.getY();
        // Event times rise 0, 10, 20 so the gesture reads as one ordered drag.
        seed.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        seed.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 240, 160, 0));
        seed.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 240, 160, 0));
        String oceanName = ocean.getString("primary_label");
        // The first row must change to Diep Oceaan's label once the seed rests on the right half.
        assertTrue(AppRunner.runUntil(() -> oceanName.equals(((TextView) chooser[0].binding.itemList.getChildAt(0)
                .findViewById(R.id.tv_colour_name)).getText().toString())));
    }
}
