package com.norsazo.views.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsazo.FakeAndroidKeyStore;
import com.norsazo.nl.flexa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Start-up: MainActivity shows the splash, loads the bundled market data, then builds the four bottom tabs.
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void startsThroughTheSplashIntoTheFourTabs() throws InterruptedException {
        FakeAndroidKeyStore.install();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navigation = activity.findViewById(R.id.navigationBottom);
        Menu menu = navigation.getMenu();
        long deadline = System.currentTimeMillis() + 60_000;
        while (menu.size() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(4, menu.size());
    }
}
