/*
 * Sends Adjust events whose tokens are read from config preferences, with one method each for the
 * add-to-cart and add-to-wishlist actions.
 */
package com.norsazo.utils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsazo.MainApplication;

public final class AdjustTracker {
    public static ConfigPreferences preferences = new ConfigPreferences(MainApplication.instance);

    public static void trackAddToCart() {
        // When the key is absent, the default "" becomes the token, and nothing stops the event
        // from still being sent.
        String helpersEventToken = preferences.prefs.getString("adjust_events_add_to_cart", "");
        AdjustEvent adjustEvent = new AdjustEvent(helpersEventToken);
        Adjust.trackEvent(adjustEvent);

    }

    public static void trackAddToWishlist() {
        String helpersEventToken = preferences.prefs.getString("adjust_events_add_to_wishlist", "");
        AdjustEvent adjustEvent = new AdjustEvent(helpersEventToken);
        Adjust.trackEvent(adjustEvent);
    }
}
