package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norsazo.AppRunner;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.TooltipFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

// on the first launch the intro animation leads into the tooltips; stepping through them ends the first launch.
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void firstLaunchTooltipsEndTheFirstLaunch() {
        // AppRunner.start() is called here without writing "is_first_time" first, so the launch
        // counts as a first launch.
        MainActivity activity = AppRunner.start();
        // The container's id is read once and reused to look up whichever fragment currently fills
        // it.
        int frame = activity.binding.frameContainer.getId();
        // the intro's view animations advance as frames are drawn: draw the window frame by frame until the tooltips replace it
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888));
        // Each pass advances the main looper by 16 ms, about one frame at 60 fps.
        assertTrue(AppRunner.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(screen);
            return activity.getSupportFragmentManager().findFragmentById(frame) instanceof TooltipFragment;
        }));
        TooltipFragment tips = (TooltipFragment) activity.getSupportFragmentManager().findFragmentById(frame);
        // The login tip appears only in some setups. When it shows, it comes first and its button
        // leads on to the visualizer tip.
        if (tips.binding.view2.getVisibility() == android.view.View.VISIBLE) {
            onlyTipShown(tips, tips.binding.view2, R.id.login_tooltip_textview);
            AppRunner.tap(tips.binding.button3);
        }
        // The tips must come in this order. Each tap on a tip's button must leave exactly the next
        // panel visible.
        onlyTipShown(tips, tips.binding.view5, R.id.visualizer_tooltip_textview);
        AppRunner.tap(tips.binding.button5);
        onlyTipShown(tips, tips.binding.view3, R.id.product_color_tooltip_tv);
        AppRunner.tap(tips.binding.button4);
        onlyTipShown(tips, tips.binding.view1, R.id.inspiration_tooltip_tv);
        AppRunner.tap(tips.binding.button2);
        onlyTipShown(tips, tips.binding.baseView, R.id.ideas_tooltip_tv);
        AppRunner.tap(tips.binding.button1);
        // After the ideas tip is tapped, the frame container must end up empty.
        assertTrue(AppRunner.runUntil(() -> activity.getSupportFragmentManager().findFragmentById(frame) == null));

        assertNull(activity.getSupportFragmentManager().findFragmentById(frame));
        // The preference defaults to true when absent, so this passes only if the onboarding wrote
        // false.
        assertFalse(activity.preferences.getBoolean("is_first_time", true));
    }

    // one tip panel at a time, with its text
    private static void onlyTipShown(TooltipFragment tips, android.view.View panel, int text) {
        // The list names the five tip panels. Exactly one may be visible, it must be `panel`, and
        // its text view `text` must not be empty.
        int shown = 0;
        for (android.view.View tip : new android.view.View[] {tips.binding.view1, tips.binding.view2, tips.binding.view3, tips.binding.view5, tips.binding.baseView}) {
            if (tip.getVisibility() == android.view.View.VISIBLE) shown++;
        }
        assertEquals(1, shown);
        assertEquals(android.view.View.VISIBLE, panel.getVisibility());
        assertTrue(((android.widget.TextView) panel.findViewById(text)).length() > 0);
    }
}
