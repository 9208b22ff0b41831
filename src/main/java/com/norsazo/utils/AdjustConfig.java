/*
 * Wraps the private preferences file "norsazo_configurations" in a SharedPreferenceManager. The
 * static instance is built from MainApplication.instance when the class is first initialized, so
 * that field must be set before any use.
 */
package com.norsazo.utils;

import android.content.Context;

import com.norsazo.MainApplication;
import com.norsazo.persistance.SharedPreferenceManager;

// Configuration preferences that hold the Adjust event tokens (adjust_events_*), as AdjustConfig.instance.preferences.
public final class AdjustConfig {
    public static final AdjustConfig instance = new AdjustConfig(MainApplication.instance);

    public final SharedPreferenceManager preferences;

    public AdjustConfig(Context context) {
        preferences = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE);
    }
}
