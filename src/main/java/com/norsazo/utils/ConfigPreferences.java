/*
 * Reads configuration flags from the private norsazo_configurations preference file;
 * isWallTypeEnabled reads the wall-type flag with false as the default.
 */
package com.norsazo.utils;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

public final class ConfigPreferences {
  public SharedPreferenceManager prefs;

  public ConfigPreferences(Context appContext) {
    prefs = new SharedPreferenceManager(appContext, "norsazo_configurations",
        Context.MODE_PRIVATE);
  }

  public boolean isWallTypeEnabled() {
    return prefs.getBoolean("AR_differentWallTypeEnabled", false);
  }
}
