package com.norsazo;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

// Test helper: starts the app as the launcher does, runs its main looper until a condition holds and taps views as a finger does.
public final class AppRunner {

    public static MainActivity start() {
        return launch().get();
    }

    // the same start, handing back the controller that takes the app through the user leaving it and coming back
    public static ActivityController<MainActivity> launch() {
        FakeAndroidKeyStore.install();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        BottomNavigationView navigation = app.get().findViewById(R.id.navigationBottom);
        runUntil(() -> navigation.getMenu().size() > 0);
        return app;
    }

    public static boolean runUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    // Runs the main looper without advancing its clock until a condition holds: for waits on what the test itself feeds in,
    // so that timers on the looper clock (the Nix SDK's scan timeout) don't depend on how long the machine takes.
    public static boolean idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    // A finger's tap at the view's on-screen centre, in the window (activity or dialog) that shows it, after the user
    // has scrolled it into view: the view gets the touch only if it shows there and nothing lies over it.
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle(); // a screen or dialog just shown gets laid out
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Runs the main looper until a condition holds, drawing the window each round: under Robolectric the drawer and
    // a ViewPager slide (to open, shut or reach a tapped tab's page) only as the window draws its frames.
    public static boolean drawUntil(View window, BooleanSupplier condition) {
        Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        return runUntil(() -> {
            window.draw(new Canvas(frame));
            return condition.getAsBoolean();
        });
    }

    // Waits until the drawer has slid open (or shut).
    public static boolean drawerSettles(MainActivity activity, boolean open) {
        return drawUntil(activity.getWindow().getDecorView(), () -> activity.getBinding().drawerLayout.isOpen() == open);
    }
}
