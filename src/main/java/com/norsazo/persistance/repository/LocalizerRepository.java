/*
 * Reads localized strings by key from the private norsazo_localizer preference file, through one
 * lazily created instance.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

public class LocalizerRepository {

    private static LocalizerRepository localizerRepository;
    private final SharedPreferenceManager sharedPreferenceManager;

    private LocalizerRepository(Context application) {
        sharedPreferenceManager = new SharedPreferenceManager(application, "norsazo_localizer", Context.MODE_PRIVATE);
    }

    /**
     * Public static method to make available an instance of this class.
     */
    public static LocalizerRepository getInstance(Context context) {
        // Only the first context is used to open the preferences.
        if (localizerRepository == null) {
            localizerRepository = new LocalizerRepository(context);
        }
        return localizerRepository;
    }

    public String getString(String key) {
        // Returns null rather than an empty string when the key is absent, so callers must handle
        // null.
        return sharedPreferenceManager.getString(key, null);
    }

}
