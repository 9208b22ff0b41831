package com.norsazo.framework.base;

import android.content.Context;

import com.norsazo.MainApplication;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConfigFlags;

/**
 * Slide up fragment interface.
 * Also holds the app-state checks R8 moved here, which read the state the app keeps in its preferences.
 */
public interface SlideUpFragment {

    /** The market data has been loaded into the database (MarketDataProcessor's "db_loaded" flag). */
    static boolean isAppReady() {
        // Returns false when no application instance is set, or when the flag was never stored.
        Context context = MainApplication.instance;
        return context != null
                && new SharedPreferenceManager(context, "my_shared_preferences", Context.MODE_PRIVATE).getBoolean("db_loaded", false);
    }

    /** The data is loaded and the OneTrust start-up (when enabled) has finished, as the splash's ConsentCallback records. */
    static boolean isUiReady() {
        Context context = MainApplication.instance;
        // The UI is never ready before the data is.
        if (context == null || !isAppReady()) {
            return false;
        }
        return !new ConfigFlags(context).isOneTrustEnabled()
                || new SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE).getBoolean("onetrustSDKInitialized", false);
    }

    /** The Home feedback button is on: feedback is enabled in the configuration (as HomeFragment.onStop and LorroviaUtils hide it). */
    static boolean isSessionActive() {
        // Returns false when no application instance is set.
        Context context = MainApplication.instance;
        return context != null && new ConfigFlags(context).isFeedbackEnabled();
    }
}
