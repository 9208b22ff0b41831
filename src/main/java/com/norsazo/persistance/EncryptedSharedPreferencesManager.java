package com.norsazo.persistance;

import android.content.Context;

import androidx.security.crypto.MasterKeys;
import androidx.security.crypto.a_2;

public class EncryptedSharedPreferencesManager {
    private static final String TAG = EncryptedSharedPreferencesManager.class.getName();
    private static EncryptedSharedPreferencesManager INSTANCE;
    private a_2 encryptedSharedPreferences;

    private EncryptedSharedPreferencesManager(Context context) {
        String masterKeyAlias = "";
        try {
            masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        } catch (Exception e) {
        }

        try {
            encryptedSharedPreferences = a_2.a(masterKeyAlias, context, a_2.b_2.AES256_SIV, a_2.c_2.AES256_GCM);
        } catch (Exception e) {
        }
    }

    public static EncryptedSharedPreferencesManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new EncryptedSharedPreferencesManager(context);
        }

        return INSTANCE;
    }

    public String getString(String key, String value) {
        return encryptedSharedPreferences.getString(key, value);
    }

    public void putString(String key, String value) {
        a_2.a_3 editor = (a_2.a_3) encryptedSharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
