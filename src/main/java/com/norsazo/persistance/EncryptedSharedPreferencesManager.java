/*
 * Lazily created single instance that stores strings in an encrypted preferences file named
 * secret_shared_prefs. The constructor gets a master key alias and opens the file once. getString
 * and putString then read and write through it, with encryption and decryption done transparently.
 */
package com.norsazo.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.MasterKeys;
import androidx.security.crypto.EncryptedSharedPreferences;

public class EncryptedSharedPreferencesManager {
    private static final String TAG = EncryptedSharedPreferencesManager.class.getName();
    private static EncryptedSharedPreferencesManager INSTANCE;
    private EncryptedSharedPreferences encryptedSharedPreferences;

    private EncryptedSharedPreferencesManager(Context context) {
        String masterKeyAlias = "";
        try {
            // MasterKeys returns the alias of an AES-256 GCM key kept in the Android Keystore and
            // creates that key on first use.
            masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        } catch (Exception e) {
        }

        try {
            // Preference keys use AES256-SIV, which is deterministic, so a given key name always
            // maps to the same stored entry; values use AES256-GCM.
            encryptedSharedPreferences = (EncryptedSharedPreferences) EncryptedSharedPreferences.create("secret_shared_prefs", masterKeyAlias, context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Exception e) {
        }
    }

    /**
     * Only the first caller's context builds the instance; contexts passed on later calls are
     * ignored.
     */
    public static EncryptedSharedPreferencesManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new EncryptedSharedPreferencesManager(context);
        }

        return INSTANCE;
    }

    public String getString(String key, String value) {
        return encryptedSharedPreferences.getString(key, value);
    }

    /**
     * apply() writes asynchronously, so the call returns before the value reaches disk.
     */
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = encryptedSharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
