package com.norsazo.views.activities;

import static org.junit.Assert.assertEquals;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsazo.AppRunner;
import com.norsazo.nl.flexa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Start-up: MainActivity shows the splash, loads the bundled market data, then builds the four bottom tabs.
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void startsThroughTheSplashIntoTheFourTabs() {
        MainActivity activity = AppRunner.start();
        BottomNavigationView navigation = activity.findViewById(R.id.navigationBottom);
        assertEquals(4, navigation.getMenu().size());
    }
}
