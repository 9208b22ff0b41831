package com.norsazo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

// Test helper: starts the app as the launcher does and runs its main looper until a condition holds.
public final class AppRunner {

    public static MainActivity start() {
        FakeAndroidKeyStore.install();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navigation = activity.findViewById(R.id.navigationBottom);
        runUntil(() -> navigation.getMenu().size() > 0);
        return activity;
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
}
