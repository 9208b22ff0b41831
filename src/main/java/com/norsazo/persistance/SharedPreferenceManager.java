package com.norsazo.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * A thin wrapper over one SharedPreferences file, chosen by name and mode.
 */
public final class SharedPreferenceManager {
    private final SharedPreferences sharedPreferences;
    private final SharedPreferences.Editor prefsEditor;

    /**
     * mode is passed straight through, e.g. Context.MODE_PRIVATE as the callers use.
     */
    public SharedPreferenceManager(Context context, String prefsName, int mode) {
        sharedPreferences = context.getSharedPreferences(prefsName, mode);
        // One editor is kept and reused by every setter. Each apply() commits only the change that
        // setter just made.
        prefsEditor = sharedPreferences.edit();
    }

    /**
     * Clears all the SharedPreferences.
     **/
    public void clear() {
        // Uses a fresh editor rather than the shared one. The whole file is emptied, not just the
        // keys written here.
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Returns the boolean value of the key, if key not found, it will return the defaultValue.
     **/
    public boolean getBoolean(String key, boolean defaultValue) {
        // Like every getter here, this throws ClassCastException if the key holds a value of
        // another type.
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Returns the float value of the key, if key not found, it will return the defaultValue.
     **/
    public float getFloat(String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    /**
     * Returns the int value of the key, if key not found, it will return the defaultValue.
     **/
    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    /**
     * Returns the long value of the key, if key not found, it will return the defaultValue.
     **/
    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    /**
     * Returns the String value of the key, if key not found, it will return the defaultValue.
     **/
    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * Returns the Set<String> value of the key, if key not found, it will return the defaultValue.
     **/
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        // Callers must not modify the returned set. Edits to it are not guaranteed to be kept
        // consistent with the stored value.
        return sharedPreferences.getStringSet(key, defaultValue);
    }

    /**
     * Stores the boolean value in the shared preferences associated with the key and commits its up to disk.
     **/
    public void setBoolean(String key, boolean value) {
        // apply() updates memory at once but writes to disk asynchronously and reports no failure.
        // This holds for every setter below.
        prefsEditor.putBoolean(key, value).apply();
    }

    /**
     * Stores the float value in the shared preferences associated with the key and commits its up to disk.
     **/
    public void setFloat(String key, float value) {
        prefsEditor.putFloat(key, value).apply();
    }

    /**
     * Stores the int value in the shared preferences associated with the key and commits its up to disk.
     **/
    public void setInt(String key, int value) {
        prefsEditor.putInt(key, value).apply();
    }

    /**
     * Stores the long value in the shared preferences associated with the key and commits its up to disk.
     **/
    public void setLong(String key, long value) {
        prefsEditor.putLong(key, value).apply();
    }

    /**
     * Stores the String value in the shared preferences associated with the key and commits its up to disk.
     **/
    public void setString(String key, String value) {
        prefsEditor.putString(key, value).apply();
    }

    /**
     * Stores the Set<String> value in the shared preferences associated with the key and commits its up to disk.
     **/
    public void setStringSet(String key, Set<String> value) {
        prefsEditor.putStringSet(key, value).apply();
    }
}
